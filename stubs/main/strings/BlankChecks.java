// Stands in for the Kotlin stdlib's StringsKt.isBlank: hands on to the real one.
package strings;

import kotlin.text.StringsKt;

public final class BlankChecks {
    private BlankChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
