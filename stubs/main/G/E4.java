// Stand-in for the UI toolkit's typography local (minified name).
package G;

public final class E4 {
    private static final C4 C4 = new C4();
    /** LocalTypography. */
    public static final runtime.CompositionLocalKey a = new runtime.CompositionLocalKey(host -> C4);

    private E4() {
    }
}
