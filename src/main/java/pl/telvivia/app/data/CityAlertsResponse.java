/*
 * Holds the list of CityAlert records for a city, as read from serialized data, with the
 * kotlinx.serialization deserializer that builds it. The nested $serializer reads the single
 * "alerts" element through CityAlert's serializer and records in a bit mask whether it appeared.
 * The constructor then keeps the decoded list, or uses an empty list when the bit is clear.
 * equals, hashCode and toString all depend on the list alone.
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
 * Odpowiedź z listą ogłoszeń dla miasta.
 */
public final class CityAlertsResponse {

    /**
     * Holds the decoded alerts, or the shared empty list when the input had none.
     */
    public final List<CityAlert> alerts;

    /**
     * Slot 0 matches descriptor index 0 and decodes each list element with CityAlert's serializer;
     * childSerializers and deserialize both read it.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(CityAlert.$serializer.INSTANCE)};

    public static final CityAlertsResponseCompanion Companion = new CityAlertsResponseCompanion();

    /**
     * @param seen maska bitowa pól obecnych w danych; brak listy daje listę pustą
     */
    public CityAlertsResponse(List<CityAlert> alerts, int seen) {
        List empty = EmptyList.INSTANCE;
        // Bit 0 records whether "alerts" was present. An input without it gives seen 0, so callers
        // get an empty list instead of null. The constructor takes the list first and the mask
        // second.
        if ((seen & 1) == 0) {
            this.alerts = empty;
        } else {
            this.alerts = alerts;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CityAlertsResponse)) {
            return false;
        }
        CityAlertsResponse cityAlertsResponse = (CityAlertsResponse) other;
        // Equality is by list contents in order, which in turn uses CityAlert.equals on each
        // element.
        if (!Intrinsics.areEqual(this.alerts, cityAlertsResponse.alerts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Based on the list only, consistent with equals.
        return this.alerts.hashCode();
    }

    @Override
    public final String toString() {
        return "CityAlertsResponse(alerts=" + this.alerts + ")";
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
            // One element at index 0; the serial name is the full class name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.CityAlertsResponse", serializer, 1);
            // Marked optional, so input without "alerts" decodes to an empty response.
            pluginGeneratedSerialDescriptor.addElement("alerts", true);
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
            // The single element serializer, taken from the shared array so both directions of
            // lookup agree.
            return new KSerializer[]{CityAlertsResponse.serializers[0]};
        }

        @Override
        public final CityAlertsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] elementSerializers = CityAlertsResponse.serializers;
            int decoding = 1;
            int seen = 0;
            List list = null;
            // Loops until decodeElementIndex returns -1, the end marker. Index 0 is the only one
            // accepted; any other index raises UnknownFieldException.
            while (decoding != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The value decoded so far is passed as the previous value for the list
                    // element.
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 0, elementSerializers[0], list);
                    seen |= 1;
                } else {
                    decoding = 0;
                }
            }
            // Closing the structure after the loop lets the decoder finish reading the object
            // before the response is constructed.
            composite.endStructure(serialDescriptor);
            return new CityAlertsResponse(list, seen);
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CityAlertsResponse) value);
        }

        // Serializacja nie jest obsługiwana: zawsze kończy się wyjątkiem.
        public final void serialize(Encoder encoder, CityAlertsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            CityAlertsResponseCompanion companion = CityAlertsResponse.Companion;
            throw null;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }
}
