// Stands in for kotlinx-serialization-json's JsonNull serializer holder (minified): its descriptor.
package p2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

public final class B_2 {
    public static final SerialDescriptor b = JsonNullSerializer.INSTANCE.getDescriptor();

    private B_2() {
    }
}
