// Stands in for the emoji library's EmojiExclusions before API 34: the platform's emoji consistency set read by reflection, empty where it is missing.
package exclusions;

import java.util.Collections;
import java.util.Set;

public final class EmojiSets {
    private EmojiSets() {
    }

    public static Set loadLegacy() {
        try {
            Object set = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke(null);
            if (set instanceof Set) {
                return (Set) set;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // no platform set
        }
        return Collections.emptySet();
    }
}
