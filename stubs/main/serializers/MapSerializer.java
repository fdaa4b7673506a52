// Stands in for kotlinx-serialization's LinkedHashMapSerializer with string keys: hands on to the real map serializer.
package serializers;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MapSerializer<V> extends HandOnSerializer<Map<String, V>> {
    public MapSerializer(KSerializer<V> valueSerializer) {
        super(BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, valueSerializer));
    }
}
