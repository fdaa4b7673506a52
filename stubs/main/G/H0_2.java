// Stand-in for the UI toolkit's color scheme local and token lookup (minified name).
package G;

public final class H0_2 {
    /** LocalColorScheme. */
    public static final runtime.CompositionLocalKey a = new runtime.CompositionLocalKey(host -> new E0_2());

    private H0_2() {
    }

    /** The scheme's color for a token. */
    public static long c(E0_2 scheme, I.d_2 token) {
        return scheme.color(token);
    }
}
