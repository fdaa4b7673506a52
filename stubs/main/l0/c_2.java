// Stand-in for minified toolkit/library helpers: an icon cache (j_2), the close icon (F), compareValues (u), compareBy (t), the persistent vector index segment (K).
package l0;

import java.util.Comparator;

public final class c_2 {
    /** Icon cache filled by its first user. */
    public static i0.e_2 j_2;
    private static androidx.compose.ui.graphics.vector.ImageVector close;

    private c_2() {
    }

    /** The close icon (named; its path data is not part of the app). */
    public static androidx.compose.ui.graphics.vector.ImageVector F() {
        if (close == null) {
            close = androidx.compose.ui.graphics.vector.ImageVector.named("Filled.Close");
        }
        return close;
    }

    /** The 5-bit segment of index at the given shift (a persistent vector trie level). */
    public static int K(int index, int shift) {
        return (index >> shift) & 31;
    }

    public static int u(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** compareBy(first, second): orders by the first selector's value, then the second's. */
    public static Comparator<Object> t(Object first, Object second) {
        return (a, b) -> {
            int r = u((Comparable) R.a_2.call(first, a), (Comparable) R.a_2.call(first, b));
            return r != 0 ? r : u((Comparable) R.a_2.call(second, a), (Comparable) R.a_2.call(second, b));
        };
    }
}
