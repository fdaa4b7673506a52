// Stands in for kotlinx-serialization's map descriptor: hands on to the real one built from key and value.
package builtins;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Only four element queries pass through; the real descriptor also gives its kind, serial name and
 * element count.
 */
public final class KeyValueDescriptor {
    private final SerialDescriptor real;

    public KeyValueDescriptor(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        this.real = SerialDescriptorsKt.mapSerialDescriptor(keyDescriptor, valueDescriptor);
    }

    public List<Annotation> getElementAnnotations(int index) {
        return real.getElementAnnotations(index);
    }

    public SerialDescriptor getElementDescriptor(int index) {
        return real.getElementDescriptor(index);
    }

    public int getElementIndex(String name) {
        return real.getElementIndex(name);
    }

    public boolean isElementOptional(int index) {
        return real.isElementOptional(index);
    }
}
