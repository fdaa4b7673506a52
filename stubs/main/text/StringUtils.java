// Stands in for the Kotlin stdlib's StringsKt (isBlank, split): hands on to the real one.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split by chars; mask bit 4: limit left at its default, 0. */
    public static List split(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
