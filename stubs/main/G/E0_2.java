// Stand-in for the UI toolkit's ColorScheme (minified name): a primary, q onSurface, s onSurfaceVariant, w error, A outline ...; U caches the text field colors.
package G;

public class E0_2 {
    public long a;
    public long b;
    public long f;
    public long j_2;
    public long n;
    public long o;
    public long p;
    public long q;
    public long r;
    public long s;
    public long w;
    public long A;
    public long B_3;
    /** The outlined text field colors, built once from this scheme. */
    public L3 U;

    /** The light or dark variant. */
    public E0_2(boolean dark) {
        a = ui.ViewKit.color(dark ? 0xFFAAC7FFL : 0xFF1E63D6L);
        b = ui.ViewKit.color(dark ? 0xFF0A305FL : 0xFFFFFFFFL);
        f = ui.ViewKit.color(dark ? 0xFFBCC7DCL : 0xFF545F71L);
        j_2 = ui.ViewKit.color(dark ? 0xFFEFB8C8L : 0xFF7D5260L);
        n = ui.ViewKit.color(dark ? 0xFF1B1B1FL : 0xFFFDFBFFL);
        o = ui.ViewKit.color(dark ? 0xFFE3E2E6L : 0xFF1B1B1FL);
        p = ui.ViewKit.color(dark ? 0xFF1B1B1FL : 0xFFFDFBFFL);
        q = ui.ViewKit.color(dark ? 0xFFE3E2E6L : 0xFF1B1B1FL);
        r = ui.ViewKit.color(dark ? 0xFF44474FL : 0xFFE1E2ECL);
        s = ui.ViewKit.color(dark ? 0xFFC4C6D0L : 0xFF44474FL);
        w = ui.ViewKit.color(dark ? 0xFFFFB4ABL : 0xFFBA1A1AL);
        A = ui.ViewKit.color(dark ? 0xFF8E9099L : 0xFF74777FL);
        B_3 = ui.ViewKit.color(dark ? 0xFF44474FL : 0xFFC4C6D0L);
    }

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
