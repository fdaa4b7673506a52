// Stand-in for the UI toolkit's ColorScheme (minified name): a primary, q onSurface, s onSurfaceVariant, w error, A outline ...; U caches the text field colors.
package G;

public class E0_2 {
    public long a = ui.ViewKit.color(0xFF1E63D6L);
    public long b = ui.ViewKit.color(0xFFFFFFFFL);
    public long f = ui.ViewKit.color(0xFF545F71L);
    public long j_2 = ui.ViewKit.color(0xFF7D5260L);
    public long n = ui.ViewKit.color(0xFFFDFBFFL);
    public long o = ui.ViewKit.color(0xFF1B1B1FL);
    public long p = ui.ViewKit.color(0xFFFDFBFFL);
    public long q = ui.ViewKit.color(0xFF1B1B1FL);
    public long r = ui.ViewKit.color(0xFFE1E2EC);
    public long s = ui.ViewKit.color(0xFF44474FL);
    public long w = ui.ViewKit.color(0xFFBA1A1AL);
    public long A = ui.ViewKit.color(0xFF74777FL);
    public long B_3 = ui.ViewKit.color(0xFFC4C6D0L);
    /** The outlined text field colors, built once from this scheme. */
    public L3 U;

    /** The color of a scheme role (I.d_2 token). */
    public long color(I.d_2 token) {
        switch (token.role) {
            case I.d_2.PRIMARY:
                return a;
            case I.d_2.ON_SURFACE:
                return q;
            case I.d_2.ON_SURFACE_VARIANT:
                return s;
            case I.d_2.ERROR:
                return w;
            case I.d_2.OUTLINE:
                return A;
            case I.d_2.SURFACE:
                return p;
            default:
                return 0L;
        }
    }
}
