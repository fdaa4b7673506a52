// Stands in for the Kotlin stdlib's StringsKt.replace of a char: hands on to the real one.
package strings;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
