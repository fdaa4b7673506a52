/*
 * Holds a list of lists of doubles and an optional integer margin read from serialized input.
 * deserialize maps element 0 to path and element 1, whose serialized key is m, to margin,
 * recording each in a seen bit mask. The constructor swaps in an empty list or null for any
 * property whose bit is clear. The serializers array carries the nested list serializer for path
 * at index 0, which childSerializers and deserialize share. margin's nullable Integer serializer
 * is built inline instead. equals, hashCode and toString cover both fields.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import markers.Synthesized;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.DoubleSerializer;

public final class WalkResponse {
    public final List path;
    public final Integer margin;

    public static final WalkResponseCompanion Companion = new WalkResponseCompanion();
    /**
     * Index 0 decodes a list whose entries are lists of Double. Index 1 is null because margin's
     * serializer is built inline in childSerializers and deserialize.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(new ArrayListSerializer(DoubleSerializer.INSTANCE)), null};

    // seen: bit mask of the properties present in the input
    public WalkResponse(int seen, List path, Integer margin) {
        // Example: input holding only m gives seen = 2. Then 2 & 1 = 0, so path becomes the empty
        // list, and 2 & 2 = 2 keeps margin.
        this.path = (seen & 1) == 0 ? EmptyList.INSTANCE : path;
        // margin is null both when the m key is absent and when it is present with null, so those
        // two inputs produce equal objects.
        if ((seen & 2) == 0) {
            this.margin = null;
        } else {
            this.margin = margin;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalkResponse)) {
            return false;
        }
        WalkResponse walkResponse = (WalkResponse) obj;
        if (!Intrinsics.areEqual(this.path, walkResponse.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.margin, walkResponse.margin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // path hash times 31 plus margin's hash, or plus 0 when margin is null; int overflow
        // wraps.
        int pathHash = this.path.hashCode() * 31;
        Integer margin = this.margin;
        return pathHash + (margin == null ? 0 : margin.hashCode());
    }

    @Override
    public final String toString() {
        // The label m matches the serialized key, not the field name.
        return "WalkResponse(path=" + this.path + ", m=" + this.margin + ")";
    }

    @Synthesized
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("pl.telvivia.app.data.WalkResponse", INSTANCE, 2);
            generated.addElement("path", true);
            // The key in the input is m; deserialize relies on this element's index, 1, to fill
            // margin.
            generated.addElement("m", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Index 1 must accept null, so the Int serializer is wrapped as nullable here and read
            // with decodeNullableSerializableElement in deserialize.
            return new KSerializer[]{WalkResponse.serializers[0], BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final WalkResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = WalkResponse.serializers;
            List list = null;
            boolean running = true;
            int seen = 0;
            Integer margin = null;
            while (running) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // Reads the outer list and every inner list of doubles through serializers[0].
                    list = (List) composite.decodeSerializableElement(descriptor, 0, serializers[0], list);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        // Only indices 0 and 1 are known; any other aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    margin = (Integer) composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, margin);
                    seen |= 2;
                }
            }
            composite.endStructure(descriptor);
            return new WalkResponse(seen, list, margin);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WalkResponse) value);
        }

        // Writing is not supported; this always throws.
        public final void serialize(Encoder encoder, WalkResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.beginStructure(descriptor);
            WalkResponseCompanion companion = WalkResponse.Companion;
            throw null;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
