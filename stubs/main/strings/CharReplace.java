// Stands in for the Kotlin stdlib's StringsKt.replace of a char: hands on to the real one.
package strings;

import kotlin.text.StringsKt;

public final class CharReplace {
    private CharReplace() {
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
