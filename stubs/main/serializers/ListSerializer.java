// Stands in for kotlinx-serialization's ArrayListSerializer: hands on to the real list serializer.
package serializers;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ListSerializer<E> extends HandOnSerializer<List<E>> {
    public ListSerializer(KSerializer<E> elementSerializer) {
        super(BuiltinSerializersKt.ListSerializer(elementSerializer));
    }
}
