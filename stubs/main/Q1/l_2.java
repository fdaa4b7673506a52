// Stands in for the Kotlin stdlib's Intrinsics (minified): hands on to the real one.
package Q1;

import kotlin.jvm.internal.Intrinsics;

public final class l_2 {
    private l_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
