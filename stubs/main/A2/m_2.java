// Stand-in for minified toolkit/stdlib helpers: an icon getter (A) and the sequence iterator (H).
package A2;

import java.util.Iterator;

public final class m_2 {
    private static androidx.compose.ui.graphics.vector.ImageVector link;

    private m_2() {
    }

    /** The link icon (named; its path data is not part of the app). */
    public static androidx.compose.ui.graphics.vector.ImageVector A() {
        if (link == null) {
            link = androidx.compose.ui.graphics.vector.ImageVector.named("Filled.Link");
        }
        return link;
    }

    /** The iterator a sequence builder yields through. */
    public static Iterator H(Object iterator) {
        return (Iterator) iterator;
    }
}
