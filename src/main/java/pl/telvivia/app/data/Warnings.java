/*
 * Holds a list of WarnPlace entries together with an attribution text, and reads both from
 * kotlinx.serialization input. The nested $serializer loops over input elements. It decodes places
 * through the list serializer kept in CHILD_SERIALIZERS and decodes attribution as a plain string,
 * recording what it saw in a bitmask. The constructor reads that mask to choose between decoded
 * values and defaults, which are an empty list and an empty string. equals and hashCode cover both
 * fields in the same order.
 */
package pl.telvivia.app.data;

import annotations.SerializableMarker;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Warnings {
    /**
     * Shared companion whose serializer() returns the nested $serializer singleton used to decode
     * Warnings.
     */
    public static final WarningsCompanion Companion = new WarningsCompanion();

    /**
     * Per-element serializers indexed like the descriptor. Index 0 decodes places as an ArrayList
     * of WarnPlace. Index 1 is null because attribution is decoded directly as a string.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {new ArrayListSerializer(WarnPlace.$serializer.INSTANCE), null};

    /**
     * Decoded WarnPlace items, or the shared EmptyList.INSTANCE when the input has no places
     * element.
     */
    public final List places;

    /**
     * Attribution text, which is the empty string when absent.
     */
    public final String attribution;

    // Each bit of seen marks a field read from the input; missing fields take their defaults.
    public Warnings(int seen, List places, String attribution) {
        // Bit value 1 means places was decoded. For example, seen = 2 keeps the attribution but
        // replaces places with the shared empty list.
        this.places = (seen & 1) == 0 ? EmptyList.INSTANCE : places;
        // Bit value 2 marks attribution; without it the field falls back to the empty string.
        if ((seen & 2) == 0) {
            this.attribution = "";
        } else {
            this.attribution = attribution;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Warnings)) {
            return false;
        }
        Warnings other = (Warnings) obj;
        // Lists compare by contents through their own equals, so equal places in the same order
        // count as equal.
        if (!Intrinsics.areEqual(this.places, other.places)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attribution, other.attribution)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result is 31 times the places hash plus the attribution hash, using the same fields that
        // equals checks.
        int placesHash = this.places.hashCode() * 31;
        return this.attribution.hashCode() + placesHash;
    }

    @Override
    public final String toString() {
        return "Warnings(places=" + this.places + ", attribution=" + this.attribution + ')';
    }

    @SerializableMarker
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Stateless singleton through which every Warnings decode passes; the descriptor is built
         * once below.
         */
        public static final Warnings.$serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Two elements, index 0 for places and index 1 for attribution, both marked optional
            // so either may be omitted.
            PluginGeneratedSerialDescriptor $serialDesc = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.Warnings", INSTANCE, 2);
            $serialDesc.addElement("places", true);
            $serialDesc.addElement("attribution", true);
            descriptor = $serialDesc;
        }

        private $serializer() {}

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Warnings) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Fills the null slot of CHILD_SERIALIZERS with StringSerializer, so the returned
            // array has a serializer for every element.
            return new KSerializer[]{Warnings.CHILD_SERIALIZERS[0], StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Warnings deserialize(Decoder decoder) {
            int seen = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder struct = decoder.beginStructure(serialDesc);
            // Only serializers[0] is read, because the attribution slot is null and strings decode
            // without a child serializer.
            KSerializer[] serializers = Warnings.CHILD_SERIALIZERS;
            List places2 = null;
            boolean running = true;
            String attribution2 = null;
            while (running) {
                // -1 (DECODE_DONE) ends the loop; otherwise the index tells which field comes
                // next, in input order.
                int element = struct.decodeElementIndex(serialDesc);
                if (element == -1) {
                    running = false;
                } else if (element == 0) {
                    // The current places2 is passed in as the previous value, which goes to the
                    // list serializer if places appears again.
                    places2 = (List) struct.decodeSerializableElement(serialDesc, 0, serializers[0], places2);
                    seen |= 1;
                } else {
                    // Any index other than 0 or 1 raises UnknownFieldException.
                    if (element != 1) {
                        throw new UnknownFieldException(element);
                    }
                    attribution2 = struct.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                }
            }
            // The structure is closed before construction so the decoder sees the full structure
            // consumed.
            struct.endStructure(serialDesc);
            // Worked case: input with only attribution "X" yields seen = 2, which gives an empty
            // places list and attribution X.
            return new Warnings(seen, places2, attribution2);
        }

        // Encoding is not supported; this always fails.
        public final void serialize(Encoder encoder, Warnings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            WarningsCompanion companion = Warnings.Companion;
            throw null;
        }
    }
}
