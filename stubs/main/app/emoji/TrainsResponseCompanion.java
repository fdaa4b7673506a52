// Stands in for the emoji library's API 34 exclusions reader (its minified name): the platform's emoji consistency set.
package app.emoji;

import android.text.EmojiConsistency;
import java.util.Set;

public final class TrainsResponseCompanion {
    private TrainsResponseCompanion() {
    }

    public static Set loadEmojiSet() {
        return EmojiConsistency.getEmojiConsistencySet();
    }
}
