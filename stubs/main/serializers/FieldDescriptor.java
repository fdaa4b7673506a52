// Stands in for kotlinx-serialization's SerialDescriptor as a parameter type.
package serializers;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface FieldDescriptor extends SerialDescriptor {
}
