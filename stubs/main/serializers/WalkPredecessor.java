// Stands in for kotlinx-serialization's PluginGeneratedSerialDescriptor: the real class.
package serializers;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class WalkPredecessor extends PluginGeneratedSerialDescriptor {
    public WalkPredecessor(String serialName, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
