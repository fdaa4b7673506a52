// Stands in for kotlinx-serialization-json's JSON-names map helpers (minified).
package q2;

import java.util.Map;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

public final class g_2 {
    private g_2() {
    }

    /** Maps an alternative name to its element index; a name given to two elements is an error. */
    public static void b(Map<String, Integer> names, SerialDescriptor descriptor, String name, int index) {
        Integer taken = names.get(name);
        if (taken != null && taken != index) {
            throw new SerializationException("The name '" + name + "' for " + descriptor.getElementName(index)
                    + " is already a name of " + descriptor.getElementName(taken) + " in " + descriptor.getSerialName());
        }
        names.put(name, index);
    }

    /** The naming strategy that applies to the descriptor's elements: the configured one for classes, else none. */
    public static JsonNamingStrategy h(SerialDescriptor descriptor, Json json) {
        return descriptor.getKind() == StructureKind.CLASS.INSTANCE ? json.getConfiguration().getNamingStrategy() : null;
    }
}
