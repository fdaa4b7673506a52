/*
 * Holds two per-train flags and a nested list of stop values read from serialized input. The
 * static serializers array supplies the element serializer for stops at the same index the
 * descriptor gives that property, with null slots for the two booleans. deserialize records each
 * property it meets in a seen bit mask. The constructor replaces any property whose bit is clear
 * with false or an empty list, so all three properties are optional. equals and hashCode compare
 * and combine the same three fields.
 */
package pl.telvivia.app.data;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import errors.UnknownFieldException;
import hashing.HashMixer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import markers.Synthesized;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class TrainRec {
    public final boolean cancelled;
    public final boolean detour;
    /**
     * Raw List whose elements are lists of nullable Integer, as built by serializers[2]; when the
     * key is absent it is the shared empty list.
     */
    public final List stops;

    public static final TrainRecCompanion Companion = new TrainRecCompanion();
    /**
     * Indexed like the descriptor elements: 0 cancelled, 1 detour, 2 stops. Only slot 2 is filled,
     * and both childSerializers and deserialize read it there, so moving a property means moving
     * its slot too.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(new ArrayListSerializer(BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)))};

    // seen: bit mask of the properties present in the input
    public TrainRec(int seen, boolean cancelled, boolean detour, List stops) {
        // Example: input with only detour and stops gives seen = 2 | 4 = 6; 6 & 1 = 0, so
        // cancelled falls back to false.
        if ((seen & 1) == 0) {
            this.cancelled = false;
        } else {
            this.cancelled = cancelled;
        }
        if ((seen & 2) == 0) {
            this.detour = false;
        } else {
            this.detour = detour;
        }
        if ((seen & 4) == 0) {
            this.stops = EmptyList.INSTANCE;
        } else {
            this.stops = stops;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainRec)) {
            return false;
        }
        TrainRec trainRec = (TrainRec) obj;
        if (this.cancelled != trainRec.cancelled) {
            return false;
        }
        if (this.detour != trainRec.detour) {
            return false;
        }
        // List equality goes element by element, so two records whose stops differ only in order
        // are not equal.
        if (!Intrinsics.areEqual(this.stops, trainRec.stops)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // cancelled seeds the hash, detour is mixed in with multiplier 31, and the stops list hash
        // is added last, following the field order equals uses.
        int mixed = HashMixer.mixBoolean(Boolean.hashCode(this.cancelled) * 31, this.detour, 31);
        return this.stops.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return "TrainRec(cancelled=" + this.cancelled + ", detour=" + this.detour + ", stops=" + this.stops + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.TrainRec", INSTANCE, 3);
            // All three elements are optional, which is why the constructor has no missing-field
            // check.
            generated.addElement("cancelled", true);
            generated.addElement("detour", true);
            generated.addElement("stops", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, TrainRec.serializers[2]};
        }

        @Override
        public final TrainRec deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = TrainRec.serializers;
            List stops = null;
            boolean running = true;
            int seen = 0;
            // The booleans start false, the same value the constructor uses as its default, so a
            // clear bit and an explicit false give the same record.
            boolean cancelled = false;
            boolean detour = false;
            while (running) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    cancelled = composite.decodeBooleanElement(descriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    detour = composite.decodeBooleanElement(descriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // Indices other than 0, 1 and 2 abort decoding.
                        throw new UnknownFieldException(index);
                    }
                    // The nested list serializer decodes the outer list and each inner list,
                    // allowing null for individual entries.
                    stops = (List) composite.decodeSerializableElement(descriptor, 2, serializers[2], stops);
                    seen |= 4;
                }
            }
            composite.endStructure(descriptor);
            return new TrainRec(seen, cancelled, detour, stops);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TrainRec) value);
        }

        // Writing is not supported; this always throws.
        public final void serialize(Encoder encoder, TrainRec value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            TrainRecCompanion companion = TrainRec.Companion;
            throw null;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
