// Stand-in base for kotlinx serializers under made-up names: hands every call on to the real serializer.
package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public class HandOnSerializer<T> implements KSerializer<T> {
    private final KSerializer<T> real;

    public HandOnSerializer(KSerializer<T> real) {
        this.real = real;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        real.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
