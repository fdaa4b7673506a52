/*
 * Holds a decoded disruptions payload made of an optional enabled flag and an optional list of
 * RailDisruption values. The nested $serializer reads elements in a loop, records each index it
 * sees as a bit in a mask, and passes that mask to the constructor, which fills a default for any
 * bit left clear. The list is decoded with the ArrayListSerializer kept in slot 1 of the shared
 * serializers array. That serializer wraps RailDisruption's own $serializer, so each
 * RailDisruption entry is decoded inside this structure.
 */
package pl.telvivia.app.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import o2.M_2;
import o2.O_2;

public final class DisruptionsResponse {

    public static final DisruptionsResponseCompanion Companion = new DisruptionsResponseCompanion();
    /**
     * Slot 0 is null because enabled needs no prebuilt serializer. Slot 1 is read by both
     * childSerializers and deserialize, so both see the same list serializer instance.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(RailDisruption.$serializer.INSTANCE)};

    public final boolean enabled;
    public final List disruptions;

    // Bit n of mask is set when element n was present in the input.
    public DisruptionsResponse(int mask, List disruptions, boolean enabled) {
        // Example: input holding only disruptions gives mask 2, so enabled falls back to false
        // whatever boolean deserialize passed in.
        if ((mask & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        // If "disruptions" is absent, the shared EmptyList.INSTANCE value is stored instead of the null that
        // deserialize leaves behind.
        if ((mask & 2) == 0) {
            this.disruptions = kotlin.collections.EmptyList.INSTANCE;
        } else {
            this.disruptions = disruptions;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DisruptionsResponse)) return false;
        DisruptionsResponse disruptionsResponse = (DisruptionsResponse) obj;
        // Lists are compared by List equality, so a response decoded without disruptions
        // (EmptyList) equals one decoded with an explicit empty array.
        if (this.enabled != disruptionsResponse.enabled) return false;
        return Intrinsics.areEqual(this.disruptions, disruptionsResponse.disruptions);
    }

    @Override
    public int hashCode() {
        // Example: enabled true with an empty list gives 1231 * 31 + 1 = 38162, since
        // Boolean.hashCode(true) is 1231 and an empty List hashes to 1.
        return this.disruptions.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public String toString() {
        return "DisruptionsResponse(enabled=" + this.enabled + ", disruptions=" + this.disruptions + ")";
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
            O_2 generatedDescriptor = new O_2("pl.telvivia.app.data.DisruptionsResponse", $serializer, 2);
            // Both elements are passed true, which matches the constructor: it has a default for
            // each and rejects no mask.
            generatedDescriptor.l("enabled", true);
            generatedDescriptor.l("disruptions", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface call. It casts and delegates, so a value of another
            // type fails with ClassCastException before any encoding starts.
            serialize(encoder, (DisruptionsResponse) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches descriptor indices: index 0 is enabled with BooleanSerializer, and
            // index 1 is the shared list serializer.
            KSerializer disruptionsSerializer = DisruptionsResponse.serializers[1];
            return new KSerializer[]{BooleanSerializer.INSTANCE, disruptionsSerializer};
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
        public DisruptionsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            n2.a_2 composite = new n2.a_2(decoder.beginStructure(serialDescriptor));
            KSerializer[] childSerializers = DisruptionsResponse.serializers;
            List list = null;
            // The loop runs until index -1. A repeated index overwrites the local and sets the
            // same bit again, and any index other than -1, 0 or 1 throws k2.c_2 with that index.
            int reading = 1;
            int mask = 0;
            // These starting values never reach the fields on their own, because the constructor
            // substitutes its own default whenever a bit stays clear.
            boolean enabled = false;
            while (reading != 0) {
                int index = composite.s(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new k2.c_2(index);
                        }
                        list = (List) composite.i(serialDescriptor, 1, childSerializers[1], list);
                        mask |= 2;
                        continue;
                    }
                    enabled = composite.f(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = 0;
            }
            // Reached only once the loop ends on index -1; an exception thrown inside the loop
            // skips this call and the construction below.
            composite.z(serialDescriptor);
            return new DisruptionsResponse(mask, list, enabled);
        }

        public final void serialize(Encoder encoder, DisruptionsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            DisruptionsResponseCompanion companion = DisruptionsResponse.Companion;
            throw null;
        }
    }
}
