// Stand-in for the UI toolkit's color scheme local and token lookup (minified name).
package G;

public final class H0_2 {
    private static final E0_2 E0_2_LIGHT = new E0_2(false);
    private static final E0_2 E0_2_DARK = new E0_2(true);
    /** LocalColorScheme. */
    public static final runtime.CompositionLocalKey a = new runtime.CompositionLocalKey(
            host -> theme.DarkTheme.isDark(host) ? E0_2_DARK : E0_2_LIGHT);

    private H0_2() {
    }

    /** The scheme's color for a token. */
    public static long c(E0_2 scheme, I.d_2 token) {
        return scheme.color(token);
    }
}
