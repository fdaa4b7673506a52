// Stands in for the emoji library's API 34 exclusions reader: the platform's emoji consistency set.
package app.emoji;

import android.text.EmojiConsistency;
import java.util.Set;

public final class EmojiExclusionsApi34 {
    private EmojiExclusionsApi34() {
    }

    public static Set loadEmojiSet() {
        return EmojiConsistency.getEmojiConsistencySet();
    }
}
