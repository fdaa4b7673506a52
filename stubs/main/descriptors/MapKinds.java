// Stands in for kotlinx-serialization's StructureKind.MAP: holds the real kind.
package descriptors;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

public final class MapKinds {
    public static final SerialKind MAP = StructureKind.MAP.INSTANCE;

    private MapKinds() {
    }
}
