/*
 * Holds the list of City records read from serialized data, together with the
 * kotlinx.serialization deserializer that builds it. The nested $serializer reads the single
 * "cities" element and records in a bit mask whether that element was present. It then passes the
 * list and the mask to the constructor, which falls back to an empty list when the bit is clear.
 * equals, hashCode and toString all work from that one list.
 */
package pl.telvivia.app.data;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import o2.M_2;

/**
 * Odpowiedź z listą miast.
 */
public final class CitiesResponse {

    /**
     * Serializers indexed like the descriptor. Slot 0 decodes the cities list element by element
     * through City's own serializer, and both childSerializers and deserialize read this slot.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(City.$serializer.INSTANCE)};

    public static final CitiesResponseCompanion Companion = new CitiesResponseCompanion();

    /**
     * Holds the decoded list when the input had the element, and otherwise the shared empty list.
     */
    public final List<City> cities;

    /**
     * @param seen maska bitowa pól obecnych w danych; brak listy daje listę pustą
     */
    public CitiesResponse(List<City> cities, int seen) {
        List empty = EmptyList.INSTANCE;
        // Bit 0 marks the cities element as read. For example, input with no "cities" key gives
        // seen 0, so the field becomes the empty list rather than null. Here the list comes first
        // and the mask second, which is the reverse of City's constructor.
        if ((seen & 1) == 0) {
            this.cities = empty;
        } else {
            this.cities = cities;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CitiesResponse)) {
            return false;
        }
        CitiesResponse citiesResponse = (CitiesResponse) other;
        // Compares by list contents through Intrinsics.areEqual, so two responses holding equal
        // City elements in the same order are equal.
        if (!Intrinsics.areEqual(this.cities, citiesResponse.cities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Derived from the list alone, which keeps it consistent with equals.
        return this.cities.hashCode();
    }

    @Override
    public final String toString() {
        return "CitiesResponse(cities=" + this.cities + ")";
    }

    @C1.c_2
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final int $stable;

        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            $stable = 8;
            // The descriptor has one element; its serial name is the full class name and index 0
            // is "cities".
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.CitiesResponse", serializer, 1);
            // true marks the element optional, so input that lacks it still decodes.
            pluginGeneratedSerialDescriptor.addElement("cities", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in descriptor index order, reusing the shared slot 0.
            return new KSerializer[]{CitiesResponse.serializers[0]};
        }

        @Override
        public final CitiesResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = CitiesResponse.serializers;
            int decoding = 1;
            int seen = 0;
            List list = null;
            // Reads element indices until the decoder returns -1, its end-of-structure marker. Any
            // index other than 0 is rejected with UnknownFieldException.
            while (decoding != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The list decoded so far is passed back as the previous value for this
                    // element.
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 0, elementSerializers[0], list);
                    seen |= 1;
                } else {
                    decoding = 0;
                }
            }
            // The structure is closed only after the loop ends and before the object is built from
            // the locals.
            composite.endStructure(serialDescriptor);
            return new CitiesResponse(list, seen);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CitiesResponse) value);
        }

        // Serializacja nie jest obsługiwana: zawsze kończy się wyjątkiem.
        public final void serialize(Encoder encoder, CitiesResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            CitiesResponseCompanion companion = CitiesResponse.Companion;
            throw null;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }
}
