/*
 * Models one rail disruption entry whose seven elements are all optional: a JSON id, type and
 * message strings, nullable from and to strings, a list of strings and an int runs. Its
 * $serializer switches on element index 0..6, stores each decoded value in a local and sets bit 1
 * << index in a mask. The constructor then picks the decoded value or a default for each bit.
 * Instances are produced by DisruptionsResponse's list serializer, which wraps this $serializer.
 * Equality and hashing cover every field.
 */
package pl.telvivia.app.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import o2.M_2;
import o2.O_2;
import kotlinx.serialization.internal.StringSerializer;

/**
 * All seven fields are final and are assigned once, in the mask constructor.
 */
public final class RailDisruption {

    public static final RailDisruptionCompanion Companion = new RailDisruptionCompanion();
    /**
     * Only slot 5 (stations, a list built with StringSerializer.INSTANCE) is pre-built. Indices line up with the
     * descriptor's seven elements.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null};

    /**
     * Held as a JsonElement rather than a fixed scalar type; null when absent.
     */
    public final JsonElement id;
    public final String type;
    public final String message;
    public final String from;
    public final String to;
    public final List stations;
    /**
     * 0 when absent.
     */
    public final int runs;

    // Bit n of mask is set when element n was present in the input.
    public RailDisruption(int mask, JsonElement id, String type, String message, String from, String to, List stations, int runs) {
        // Example: mask 0 gives id null, type "", message "", from and to null, stations EmptyList.INSTANCE
        // and runs 0. Mask 6 keeps only the decoded type and message.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // type and message fall back to "", while from and to fall back to null. This matches
        // which elements childSerializers wraps with getNullable.
        if ((mask & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((mask & 4) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((mask & 8) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }
        if ((mask & 16) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }
        if ((mask & 32) == 0) {
            this.stations = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.stations = stations;
        }
        // Example: mask 64 with a decoded runs of 3 keeps 3. With bit 64 clear the decoded local
        // is ignored and runs is 0.
        if ((mask & 64) == 0) {
            this.runs = 0;
        } else {
            this.runs = runs;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RailDisruption)) return false;
        RailDisruption railDisruption = (RailDisruption) obj;
        // areEqual is null-safe, so an absent id, from or to compares equal to another absent one.
        if (!Intrinsics.areEqual(this.id, railDisruption.id)) return false;
        if (!Intrinsics.areEqual(this.type, railDisruption.type)) return false;
        if (!Intrinsics.areEqual(this.message, railDisruption.message)) return false;
        if (!Intrinsics.areEqual(this.from, railDisruption.from)) return false;
        if (!Intrinsics.areEqual(this.to, railDisruption.to)) return false;
        // List equality: an absent stations list (EmptyList) equals a decoded empty one.
        if (!Intrinsics.areEqual(this.stations, railDisruption.stations)) return false;
        return this.runs == railDisruption.runs;
    }

    @Override
    public int hashCode() {
        JsonElement id = this.id;
        // A null id contributes 0; type and message are then passed through B.j.d in turn.
        int textHash = B.j.d(B.j.d((id == null ? 0 : id.hashCode()) * 31, 31, this.type), 31, this.message);
        String from = this.from;
        int hashCode = (textHash + (from == null ? 0 : from.hashCode())) * 31;
        String to = this.to;
        // A null to contributes 0. stations is added next, then Integer.hashCode(runs), which is
        // runs itself, is added last without a multiplier.
        return Integer.hashCode(this.runs) + ((this.stations.hashCode() + ((hashCode + (to != null ? to.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public String toString() {
        // Prints every field under its own name; null id, from or to appear as "null".
        JsonElement id = this.id;
        String type = this.type;
        String message = this.message;
        String from = this.from;
        String to = this.to;
        List stations = this.stations;
        int runs = this.runs;
        StringBuilder sb = new StringBuilder("RailDisruption(id=");
        sb.append(id);
        sb.append(", type=");
        sb.append(type);
        sb.append(", message=");
        sb.append(message);
        sb.append(", from=");
        sb.append(from);
        sb.append(", to=");
        sb.append(to);
        sb.append(", stations=");
        sb.append(stations);
        sb.append(", runs=");
        sb.append(runs);
        sb.append(")");
        return sb.toString();
    }

    @C1.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            $stable = 8;
            // Seven elements, all passed true, so the constructor has a default for each and
            // accepts any mask, including 0.
            O_2 generatedDescriptor = new O_2("pl.telvivia.app.data.RailDisruption", $serializer, 7);
            generatedDescriptor.l("id", true);
            generatedDescriptor.l("type", true);
            generatedDescriptor.l("message", true);
            generatedDescriptor.l("from", true);
            generatedDescriptor.l("to", true);
            generatedDescriptor.l("stations", true);
            generatedDescriptor.l("runs", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts and delegates; a value of another type fails with ClassCastException.
            serialize(encoder, (RailDisruption) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = RailDisruption.serializers;
            KSerializer nullableId = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow indices 0..6. id, from and to are wrapped by getNullable, type and
            // message use StringSerializer.INSTANCE directly, and runs uses IntSerializer.INSTANCE.
            return new KSerializer[]{nullableId, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), childSerializers[5], IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public RailDisruption deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            n2.a_2 composite = new n2.a_2(decoder.beginStructure(serialDescriptor));
            KSerializer[] childSerializers = RailDisruption.serializers;
            JsonElement id = null;
            String type = null;
            String message = null;
            String from = null;
            String to = null;
            List list = null;
            int mask = 0;
            // runs and the other locals start at values the constructor ignores whenever the
            // matching bit stays clear.
            int runs = 0;
            boolean reading = true;
            // Index i sets bit 1 << i, for example 0 to 1, 3 to 8 and 6 to 64. -1 ends the loop,
            // and any other index throws k2.c_2 rather than being passed over.
            while (reading) {
                int index = composite.s(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // id, from and to each hand their previous local to composite.b along with
                        // the element serializer, while type and message are read by composite.l.
                        id = (JsonElement) composite.b(serialDescriptor, 0, JsonElementSerializer.INSTANCE, id);
                        mask |= 1;
                        break;
                    case 1:
                        type = composite.l(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        message = composite.l(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        from = (String) composite.b(serialDescriptor, 3, StringSerializer.INSTANCE, from);
                        mask |= 8;
                        break;
                    case 4:
                        to = (String) composite.b(serialDescriptor, 4, StringSerializer.INSTANCE, to);
                        mask |= 16;
                        break;
                    case 5:
                        // Uses the same slot-5 list serializer instance that childSerializers
                        // returns at index 5.
                        list = (List) composite.i(serialDescriptor, 5, childSerializers[5], list);
                        mask |= 32;
                        break;
                    case 6:
                        // runs is read through composite.n; it is the only int element across
                        // these data types.
                        runs = composite.n(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    default:
                        throw new k2.c_2(index);
                }
            }
            // Reached only after index -1; an exception in the loop leaves this call and the
            // construction unexecuted.
            composite.z(serialDescriptor);
            return new RailDisruption(mask, id, type, message, from, to, list, runs);
        }

        public final void serialize(Encoder encoder, RailDisruption value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            RailDisruptionCompanion companion = RailDisruption.Companion;
            throw null;
        }
    }
}
