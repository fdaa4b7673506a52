// Stands in for the emoji library's set of sequences the platform font already draws (API 34+): none known here.
package app.emoji;

import java.util.HashSet;
import java.util.Set;

public final class TrainsResponseCompanion {
    public static Set loadEmojiSet() {
        return new HashSet();
    }
}
