// Stands in for the kotlinx-serialization kind that the JSON null descriptor is built with: holds the real kind.
package descriptors;

import kotlinx.serialization.descriptors.SerialKind;

public final class SpecialKinds {
    public static final SerialKind NULL_LITERAL = SerialKind.ENUM.INSTANCE;

    private SpecialKinds() {
    }
}
