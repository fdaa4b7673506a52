// Stands in for kotlinx-serialization's ArrayListSerializer (minified): hands on to the real list serializer.
package o2;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import serializers.HandOnSerializer;

public final class c_2<E> extends HandOnSerializer<List<E>> {
    public c_2(KSerializer<E> elementSerializer) {
        super(BuiltinSerializersKt.ListSerializer(elementSerializer));
    }
}
