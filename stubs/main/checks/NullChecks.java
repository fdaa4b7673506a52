// Stands in for the Kotlin stdlib's Intrinsics (stringEquals = areEqual): hands on to the real one.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static boolean stringEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
