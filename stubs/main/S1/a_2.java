// Stand-in for minified toolkit/stdlib helpers: icon caches (c, d), Result.throwOnFailure (U), createFailure (u), roundToInt (N), getProgressionLastElement (D).
package S1;

public final class a_2 {
    /** Icon caches filled by their first user. */
    public static i0.e_2 c;
    public static i0.e_2 d;

    private a_2() {
    }

    public static void U(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object u(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static int N(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int D(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
