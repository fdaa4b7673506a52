// Stands in for the string concatenation the Kotlin compiler emits.
package strings;

public final class Concat {
    private Concat() {
    }

    public static String of(String a, String b, String c) {
        return a + b + c;
    }
}
