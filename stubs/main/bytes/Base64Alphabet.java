// Stands in for Okio's Base64 alphabet (standard, RFC 4648).
package bytes;

import java.nio.charset.StandardCharsets;

public final class Base64Alphabet {
    public static final byte[] BASE64 =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);

    private Base64Alphabet() {
    }
}
