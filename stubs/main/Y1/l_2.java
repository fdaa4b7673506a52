// Stands in for the Kotlin stdlib's StringsKt (minified; s0 = isBlank, F0 = trim): hands on to the real one.
package Y1;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static boolean s0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence F0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
