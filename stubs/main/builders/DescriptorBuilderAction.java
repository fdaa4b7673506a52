// Stands in for the builder lambda of kotlinx-serialization's buildSerialDescriptor: the JsonNull one adds no elements.
package builders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class DescriptorBuilderAction implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public DescriptorBuilderAction(int arity) {
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        return Unit.INSTANCE;
    }
}
