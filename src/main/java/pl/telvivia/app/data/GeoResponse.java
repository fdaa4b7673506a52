/*
 * Wraps a list of Place results decoded from a single optional "results" element. Its $serializer
 * reads that element with one list serializer, built around Place.$serializer and kept in slot 0
 * of the shared serializers array. Each entry is therefore decoded by Place's own deserialize,
 * including its required-field check. When "results" never appears, the mask stays 0 and the
 * constructor stores an empty list.
 */
package pl.telvivia.app.data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import o2.M_2;
import o2.O_2;

public final class GeoResponse {

    public static final GeoResponseCompanion Companion = new GeoResponseCompanion();
    /**
     * Single slot shared by childSerializers and deserialize; index 0 is the only element.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(Place.$serializer.INSTANCE)};

    public final List results;

    // Bit 0 of mask is set when "results" was present in the input.
    public GeoResponse(List results, int mask) {
        // When "results" is missing, the null list left by deserialize is replaced by EmptyList.INSTANCE.
        this.results = (mask & 1) == 0 ? kotlin.collections.EmptyList.INSTANCE : results;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GeoResponse)) return false;
        // List equality: a response missing "results" equals one whose results array was empty.
        return Intrinsics.areEqual(this.results, ((GeoResponse) obj).results);
    }

    @Override
    public int hashCode() {
        // Delegates wholly to the list, so the empty default hashes to 1.
        return this.results.hashCode();
    }

    @Override
    public String toString() {
        return "GeoResponse(results=" + this.results + ")";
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
            O_2 generatedDescriptor = new O_2("pl.telvivia.app.data.GeoResponse", $serializer, 1);
            // true here matches the constructor, which defaults results rather than rejecting mask
            // 0.
            generatedDescriptor.l("results", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts and delegates; a value of another type fails with ClassCastException.
            serialize(encoder, (GeoResponse) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{GeoResponse.serializers[0]};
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
        public GeoResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            n2.a_2 composite = new n2.a_2(decoder.beginStructure(serialDescriptor));
            KSerializer[] childSerializers = GeoResponse.serializers;
            List list = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                int index = composite.s(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        list = (List) composite.i(serialDescriptor, 0, childSerializers[0], list);
                        // With one element, assigning 1 sets the same bit that OR-ing would.
                        // Indices other than -1 and 0 throw k2.c_2.
                        mask = 1;
                    } else {
                        throw new k2.c_2(index);
                    }
                } else {
                    reading = false;
                }
            }
            composite.z(serialDescriptor);
            // The constructor takes the list first and the mask second, unlike the mask-first
            // constructors of the sibling types.
            return new GeoResponse(list, mask);
        }

        public final void serialize(Encoder encoder, GeoResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            GeoResponseCompanion companion = GeoResponse.Companion;
            throw null;
        }
    }
}
