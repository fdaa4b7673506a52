// Stands in for kotlinx-serialization's SerialKind constants (minified): holds the real enum kind.
package m2;

import kotlinx.serialization.descriptors.SerialKind;

public final class f_2 {
    public static final SerialKind c = SerialKind.ENUM.INSTANCE;

    private f_2() {
    }
}
