// Stands in for the Kotlin stdlib's StringsKt (isBlank, trim): hands on to the real one.
package strings;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
