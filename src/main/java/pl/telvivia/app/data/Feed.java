/*
 * Describes one feed entry with a required id and name and seven optional fields, including a
 * nullable JSON value and a list of agency strings. Its $serializer decodes elements in a loop
 * keyed by index 0..8 and sets one mask bit per index. The constructor checks that bits 1 and 2
 * are both set, then fills each remaining field from either the decoded value or its default. The
 * serial names "default" and "avail" differ from the Java fields defaultFlag and available, and
 * toString prints the serial names. Equality and hashing cover all nine fields.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.json.JsonElementSerializer;
import o2.M_2;
import o2.O_2;
import kotlinx.serialization.internal.StringSerializer;

public final class Feed {

    public static final FeedCompanion Companion = new FeedCompanion();
    /**
     * Only slot 8, the agencies list built from StringSerializer.INSTANCE, is prebuilt. It is
     * shared by childSerializers and deserialize, and its index must stay equal to the descriptor
     * position of "agencies".
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};

    /**
     * Required: the constructor refuses any mask without bit 1.
     */
    public final String id;

    public final String name;

    /**
     * Short description; empty when absent.
     */
    public final String desc;

    /**
     * Feed color, or null when absent.
     */
    public final String color;
    /**
     * Serialized as "rail"; false when bit 16 of the mask is clear.
     */
    public final boolean rail;

    /**
     * Serialized as "default"; false when absent.
     */
    public final boolean defaultFlag;

    /**
     * Serialized as "avail"; true when absent.
     */
    public final boolean available;

    /**
     * Null when absent.
     */
    public final JsonElement live;

    /**
     * Empty when absent.
     */
    public final List agencies;

    // Bit n of mask is set when element n was present; id and name are required.
    public Feed(int mask, String id, String name, String desc, String color, boolean rail, boolean defaultFlag, boolean available, JsonElement live, List agencies) {
        // mask & 3 keeps just the id and name bits. Example: mask 2 (name only) gives 2, not 3, so
        // M_2.e is called with the mask, the required bits 3 and the descriptor, and no Feed is
        // built.
        if (3 != (mask & 3)) {
            M_2.e(mask, 3, Feed.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No default branch is needed here, because the check above ensures deserialize set bits 1
        // and 2 for id and name.
        this.id = id;
        this.name = name;
        // Example: mask 3 yields desc "", color null, rail false, defaultFlag false, available
        // true, live null and agencies EmptyList.INSTANCE.
        if ((mask & 4) == 0) {
            this.desc = "";
        } else {
            this.desc = desc;
        }
        if ((mask & 8) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((mask & 16) == 0) {
            this.rail = false;
        } else {
            this.rail = rail;
        }
        if ((mask & 32) == 0) {
            this.defaultFlag = false;
        } else {
            this.defaultFlag = defaultFlag;
        }
        if ((mask & 64) == 0) {
            // This is the only field in the class whose default is true. The deserialize local
            // starts at false, so an absent "avail" gets its true from this branch.
            this.available = true;
        } else {
            this.available = available;
        }
        if ((mask & 128) == 0) {
            this.live = null;
        } else {
            this.live = live;
        }
        if ((mask & 256) == 0) {
            this.agencies = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.agencies = agencies;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Feed)) return false;
        Feed feed = (Feed) obj;
        // areEqual is null-safe, so two feeds that both lack color or live compare equal on those
        // fields.
        if (!Intrinsics.areEqual(this.id, feed.id)) return false;
        if (!Intrinsics.areEqual(this.name, feed.name)) return false;
        if (!Intrinsics.areEqual(this.desc, feed.desc)) return false;
        if (!Intrinsics.areEqual(this.color, feed.color)) return false;
        if (this.rail != feed.rail) return false;
        if (this.defaultFlag != feed.defaultFlag) return false;
        if (this.available != feed.available) return false;
        if (!Intrinsics.areEqual(this.live, feed.live)) return false;
        // As lists, an absent agencies value (EmptyList) equals a decoded empty array.
        return Intrinsics.areEqual(this.agencies, feed.agencies);
    }

    @Override
    public int hashCode() {
        int textHash = B.j.d(B.j.d(this.id.hashCode() * 31, 31, this.name), 31, this.desc);
        String color = this.color;
        // A null color adds 0 before the three flags are mixed in.
        int flagsHash = B.j.e(B.j.e(B.j.e((textHash + (color == null ? 0 : color.hashCode())) * 31, this.rail, 31), this.defaultFlag, 31), this.available, 31);
        JsonElement live = this.live;
        // A null live also adds 0, and agencies is added last without a multiplier. Equal Feeds
        // must hash equally, so any field added to equals needs a term here too.
        return this.agencies.hashCode() + ((flagsHash + (live != null ? live.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String desc = this.desc;
        String color = this.color;
        boolean rail = this.rail;
        boolean defaultFlag = this.defaultFlag;
        boolean available = this.available;
        JsonElement live = this.live;
        List agencies = this.agencies;
        // Nullable fields print as "null", because StringBuilder.append renders a null reference
        // that way.
        StringBuilder sb = new StringBuilder("Feed(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", desc=");
        sb.append(desc);
        sb.append(", color=");
        sb.append(color);
        sb.append(", rail=");
        sb.append(rail);
        // Labels use the serial names "default" and "avail" rather than the field names.
        sb.append(", default=");
        sb.append(defaultFlag);
        sb.append(", avail=");
        sb.append(available);
        sb.append(", live=");
        sb.append(live);
        sb.append(", agencies=");
        sb.append(agencies);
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
            // Nine elements. Their order fixes the index numbers that deserialize switches on and
            // the mask bits 1 through 256.
            O_2 generatedDescriptor = new O_2("pl.telvivia.app.data.Feed", $serializer, 9);
            // The second argument is false only for id and name, matching the bits 1 and 2 the
            // constructor demands; every other element has a constructor default.
            generatedDescriptor.l("id", false);
            generatedDescriptor.l("name", false);
            generatedDescriptor.l("desc", true);
            generatedDescriptor.l("color", true);
            generatedDescriptor.l("rail", true);
            generatedDescriptor.l("default", true);
            generatedDescriptor.l("avail", true);
            generatedDescriptor.l("live", true);
            generatedDescriptor.l("agencies", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts and delegates, so a non-Feed value fails with ClassCastException before any
            // encoding.
            serialize(encoder, (Feed) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = Feed.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableColor = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableLive = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
            KSerializer agenciesSerializer = childSerializers[8];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Entries must follow descriptor indices 0..8. desc uses the plain StringSerializer.INSTANCE, while color
            // and live are wrapped by getNullable.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullableColor, booleanSerializer, booleanSerializer, booleanSerializer, nullableLive, agenciesSerializer};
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
        public Feed deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            n2.a_2 composite = new n2.a_2(decoder.beginStructure(serialDescriptor));
            KSerializer[] childSerializers = Feed.serializers;
            String color = null;
            List agencies = null;
            String desc = null;
            String name = null;
            JsonElement live = null;
            String id = null;
            int reading = 1;
            boolean rail = false;
            boolean defaultFlag = false;
            // The local starts at false, but an absent "avail" still yields true, because the
            // constructor ignores this local when bit 64 is clear.
            boolean available = false;
            int mask = 0;
            // Each case stores the decoded value and sets bit 1 << index; for example, index 5
            // sets 32. Index -1 ends the loop and any other index throws k2.c_2. A repeated index
            // overwrites the local and sets the same bit again.
            while (reading != 0) {
                int index = composite.s(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        id = composite.l(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        name = composite.l(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        desc = composite.l(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // color and live pass their previous local into composite.b along with the
                        // element serializer, while the string and boolean elements are read by
                        // composite.l and composite.f.
                        color = (String) composite.b(serialDescriptor, 3, StringSerializer.INSTANCE, color);
                        mask |= 8;
                        break;
                    case 4:
                        rail = composite.f(serialDescriptor, 4);
                        mask |= 16;
                        break;
                    case 5:
                        defaultFlag = composite.f(serialDescriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        available = composite.f(serialDescriptor, 6);
                        mask |= 64;
                        break;
                    case 7:
                        live = (JsonElement) composite.b(serialDescriptor, 7, JsonElementSerializer.INSTANCE, live);
                        mask |= 128;
                        break;
                    case 8:
                        // Uses the shared slot-8 serializer and passes in the previous agencies
                        // local.
                        agencies = (List) composite.i(serialDescriptor, 8, childSerializers[8], agencies);
                        mask |= 256;
                        break;
                    default:
                        throw new k2.c_2(index);
                }
            }
            // Runs only after index -1 ends the loop. If the constructor then rejects a mask
            // missing id or name, that rejection comes after this call.
            composite.z(serialDescriptor);
            return new Feed(mask, id, name, desc, color, rail, defaultFlag, available, live, agencies);
        }

        public final void serialize(Encoder encoder, Feed value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            throw null;
        }
    }
}
