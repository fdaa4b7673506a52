// Stand-in for R8-outlined stdlib helpers (decimal format, Result check, hash trie index).
package app.util;

public final class MathUtils {
    private MathUtils() {
    }

    /** The number with one decimal. */
    public static String formatDecimal(double value) {
        return String.format("%.1f", value);
    }

    /** Throws the exception a failed Result holds. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The 5-bit index of a hash at a trie level: (hash >> shift) & 31. */
    public static int hashFragment(int hash, int shift) {
        return (hash >> shift) & 31;
    }
}
