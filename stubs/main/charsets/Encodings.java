// Stands in for the Kotlin stdlib's Charsets: holds the real UTF-8.
package charsets;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class Encodings {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private Encodings() {
    }
}
