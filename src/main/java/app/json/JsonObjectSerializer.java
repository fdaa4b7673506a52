package app.json;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

import builtins.ElementMapSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonObjectSerializer implements KSerializer {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    /**
     * Declared after INSTANCE. Both are shared singletons, so every caller sees the same
     * descriptor.
     */
    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        serialutil.DecoderChecks.verify(decoder);
        StringSerializer cargo = StringSerializer.INSTANCE;
        // Each value is decoded with JsonElementSerializer into a map, and the
        // result is wrapped in a JsonObject.
        Map digit = (Map) new ElementMapSerializer(JsonElementSerializer.INSTANCE).decodeFrom(decoder);
        return new JsonObject(digit);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The entries are encoded as a map of string keys to values of JsonElementSerializer.
        BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE)
                .serialize(encoder, ((JsonObject) value).content);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
