// Stands in for kotlinx-serialization's PluginGeneratedSerialDescriptor (minified): the real class with its addElement.
package o2;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class O_2 extends PluginGeneratedSerialDescriptor {
    public O_2(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public final void l(String name, boolean optional) {
        addElement(name, optional);
    }
}
