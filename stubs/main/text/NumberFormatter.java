// Stands in for the Kotlin stdlib's StringsKt.replace of a char: hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String localizeDecimal(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
