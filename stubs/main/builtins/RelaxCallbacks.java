// Stands in for kotlinx-serialization's StringSerializer: hands on to it.
package builtins;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import serializers.HandOnSerializer;

public final class RelaxCallbacks extends HandOnSerializer<String> {
    public static final RelaxCallbacks INSTANCE = new RelaxCallbacks();
    public static final SerialDescriptor descriptor = StringSerializer.INSTANCE.getDescriptor();

    private RelaxCallbacks() {
        super(StringSerializer.INSTANCE);
    }
}
