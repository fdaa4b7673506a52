// Stands in for kotlinx-serialization's CompositeDecoder (minified): a thin holder handing on to the real decoder.
package n2;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Each method hands straight on to the matching call of the wrapped CompositeDecoder and adds
 * nothing of its own.
 */
public final class a_2 {
    private final CompositeDecoder decoder;

    public a_2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public int s(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public String l(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public boolean f(SerialDescriptor descriptor, int index) {
        return decoder.decodeBooleanElement(descriptor, index);
    }

    public int n(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public <T> T i(SerialDescriptor descriptor, int index, DeserializationStrategy<T> deserializer, T previous) {
        return decoder.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public <T> T b(SerialDescriptor descriptor, int index, DeserializationStrategy<T> deserializer, T previous) {
        return decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previous);
    }

    public void z(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
}
