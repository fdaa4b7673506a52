// Stands in for kotlinx-serialization's NullableSerializer: hands on to the real nullable serializer.
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LayerKind<T> extends HandOnSerializer<T> {
    public LayerKind(KSerializer<T> serializer) {
        super(BuiltinSerializersKt.getNullable(serializer));
    }
}
