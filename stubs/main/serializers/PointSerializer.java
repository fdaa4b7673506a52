// Stands in for kotlinx-serialization's DoubleSerializer: holds the real one.
package serializers;

import kotlinx.serialization.KSerializer;

public final class PointSerializer {
    public static final KSerializer<Double> INSTANCE = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;

    private PointSerializer() {
    }
}
