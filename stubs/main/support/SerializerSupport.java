// Stands in for kotlinx-serialization's BuiltinSerializersKt.nullable: hands on to it.
package support;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerSupport {
    private SerializerSupport() {
    }

    public static <T> KSerializer<T> makeNullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
