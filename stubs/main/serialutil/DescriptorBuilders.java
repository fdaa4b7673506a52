// Stands in for kotlinx-serialization's buildSerialDescriptor: hands on to it.
package serialutil;

import builders.DescriptorBuilderAction;
import descriptors.BuiltDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Wraps buildSerialDescriptor's result in a BuiltDescriptor.
 */
public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    public static BuiltDescriptor buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, DescriptorBuilderAction builder) {
        return new BuiltDescriptor(SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder));
    }
}
