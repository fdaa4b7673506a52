// Stands in for the emoji library's sets of sequences the platform font draws before API 34: none known here.
package exclusions;

import java.util.HashSet;
import java.util.Set;

public final class EmojiSets {
    public static Set loadLegacy() {
        return new HashSet();
    }
}
