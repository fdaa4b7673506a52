// Stands in for kotlinx-serialization's BooleanSerializer: holds the real one.
package serializers;

import kotlinx.serialization.KSerializer;

public final class BooleanSerializer {
    public static final KSerializer<Boolean> INSTANCE = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;

    private BooleanSerializer() {
    }
}
