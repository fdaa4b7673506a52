// Stands in for the Kotlin stdlib's StringsKt.contains: hands on to the real one.
package Y1;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
