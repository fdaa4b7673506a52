/*
 * Maps string keys to TrainRec records read from serialized input. The static block builds one
 * LinkedHashMapSerializer with string keys and TrainRec.$serializer values. Both childSerializers
 * and deserialize take that serializer from slot 0 of serializers. deserialize reads at most the
 * single trains element, and the constructor substitutes an empty map when it is absent. Each
 * value in the map is decoded by TrainRec's own serializer, with that class's defaults for missing
 * flags and stops.
 */
package pl.telvivia.app.data;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import errors.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import markers.Synthesized;
import kotlinx.serialization.internal.StringSerializer;

public final class TrainsResponse {
    public final Map trains;

    public static final TrainsResponseCompanion Companion = new TrainsResponseCompanion();
    /**
     * Slot 0 matches descriptor index 0, the trains element.
     */
    public static final KSerializer[] serializers;

    static {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        TrainRec.$serializer trainSerializer = TrainRec.$serializer.INSTANCE;
        // LinkedHashMapSerializer yields a LinkedHashMap, so iteration follows the order of keys
        // in the input.
        serializers = new KSerializer[]{new LinkedHashMapSerializer(StringSerializer.INSTANCE, trainSerializer)};
    }

    // seen: bit mask of the properties present in the input
    public TrainsResponse(int seen, Map trains) {
        // Example: input with no trains key leaves seen = 0, and 0 & 1 = 0 selects the empty map,
        // so the field is never left unset when the key is missing.
        if ((seen & 1) == 0) {
            this.trains = MapsKt.emptyMap();
        } else {
            this.trains = trains;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainsResponse)) {
            return false;
        }
        TrainsResponse response = (TrainsResponse) obj;
        // Map equality ignores entry order, so two responses with the same keys and records in a
        // different order are equal.
        if (!Intrinsics.areEqual(this.trains, response.trains)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The map hash does not depend on order either, consistent with equals.
        return this.trains.hashCode();
    }

    @Override
    public final String toString() {
        return "TrainsResponse(trains=" + this.trains + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.TrainsResponse", INSTANCE, 1);
            // Optional, matching the empty-map default in the constructor.
            generated.addElement("trains", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{TrainsResponse.serializers[0]};
        }

        @Override
        public final TrainsResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = TrainsResponse.serializers;
            Map map = null;
            boolean running = true;
            int seen = 0;
            while (running) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else {
                    // Any index other than 0 aborts decoding.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    map = (Map) composite.decodeSerializableElement(descriptor, 0, serializers[0], map);
                    seen = 1;
                }
            }
            composite.endStructure(descriptor);
            return new TrainsResponse(seen, map);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TrainsResponse) value);
        }

        // Writing is not supported; this always throws.
        public final void serialize(Encoder encoder, TrainsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            TrainsResponseCompanion companion = TrainsResponse.Companion;
            throw null;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
