// Stands in for kotlinx-serialization's MapSerializer with string keys: decodes through the real one.
package builtins;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Only decoding is offered, while the real MapSerializer also encodes.
 */
public final class ElementMapSerializer<V> {
    private final KSerializer<Map<String, V>> real;

    public ElementMapSerializer(KSerializer<V> valueSerializer) {
        this.real = BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, valueSerializer);
    }

    public Map<String, V> decodeFrom(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
