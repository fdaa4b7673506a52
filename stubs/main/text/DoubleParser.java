// Stands in for the Kotlin stdlib's StringsKt.toDoubleOrNull: hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class DoubleParser {
    private DoubleParser() {
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
