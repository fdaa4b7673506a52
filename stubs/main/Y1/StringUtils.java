// Stands in for the Kotlin stdlib's StringsKt.startsWith: hands on to the real one.
package Y1;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
