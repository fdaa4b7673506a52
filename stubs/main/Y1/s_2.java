// Stands in for the Kotlin stdlib's StringsKt (minified; e0 = replace of a char): hands on to the real one.
package Y1;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    public static String e0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
