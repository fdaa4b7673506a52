// Stands in for kotlinx-serialization's IntSerializer: holds the real one.
package serializers;

import kotlinx.serialization.KSerializer;

public final class IntSerializer {
    public static final KSerializer<Integer> INSTANCE = kotlinx.serialization.internal.IntSerializer.INSTANCE;

    private IntSerializer() {
    }
}
