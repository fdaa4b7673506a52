// Stands in for the Kotlin stdlib's StringsKt.toIntOrNull: hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class TextNumbers {
    private TextNumbers() {
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
