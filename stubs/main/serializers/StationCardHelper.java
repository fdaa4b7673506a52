// Stands in for kotlinx-serialization's LongSerializer: holds the real one.
package serializers;

import kotlinx.serialization.KSerializer;

public final class StationCardHelper {
    public static final KSerializer<Long> INSTANCE = kotlinx.serialization.internal.LongSerializer.INSTANCE;

    private StationCardHelper() {
    }
}
