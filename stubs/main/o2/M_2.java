// Stands in for kotlinx-serialization's plugin helpers (minified): hands on to the real ones.
package o2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class M_2 {
    public static final KSerializer[] b = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private M_2() {
    }

    public static void e(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
