// Stand-in for the UI toolkit's OutlinedTextFieldDefaults (minified name).
package G;

public final class Q3 {
    public static final Q3 a = new Q3();

    private Q3() {
    }
}
