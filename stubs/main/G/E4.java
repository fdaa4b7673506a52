// Stand-in for the UI toolkit's typography local (minified name).
package G;

public final class E4 {
    /** LocalTypography. */
    public static final runtime.CompositionLocalKey a = new runtime.CompositionLocalKey(host -> new C4());

    private E4() {
    }
}
