// Stands in for the Kotlin stdlib's Result.throwOnFailure: hands on to the real one.
package app.map.overlay;

import kotlin.ResultKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
