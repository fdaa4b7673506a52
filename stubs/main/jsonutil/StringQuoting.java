// Stands in for kotlinx-serialization-json's quoted-string printer: hands on to it.
package jsonutil;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class StringQuoting {
    private StringQuoting() {
    }

    public static void appendQuoted(StringBuilder builder, String value) {
        StringOpsKt.printQuoted(builder, value);
    }
}
