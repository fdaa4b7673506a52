// Stand-in for the UI toolkit's outlined text field tokens (minified name): the role of each part's color.
package I;

/**
 * Maps each outlined text field part to one color scheme role, stored as a bare int in d_2 rather
 * than as the toolkit's color scheme key enum; no opacity, shape or font tokens exist here.
 */
public final class n_2 {
    public static final d_2 s = new d_2(d_2.ON_SURFACE);
    public static final d_2 x = new d_2(d_2.ON_SURFACE);
    public static final d_2 f = new d_2(d_2.ON_SURFACE);
    public static final d_2 m = new d_2(d_2.ON_SURFACE);
    public static final d_2 c = new d_2(d_2.TRANSPARENT);
    public static final d_2 b = new d_2(d_2.PRIMARY);
    public static final d_2 l = new d_2(d_2.ERROR);
    public static final d_2 r = new d_2(d_2.PRIMARY);
    public static final d_2 a = new d_2(d_2.OUTLINE);
    public static final d_2 e = new d_2(d_2.ON_SURFACE);
    public static final d_2 k = new d_2(d_2.ERROR);
    public static final d_2 u = new d_2(d_2.ON_SURFACE_VARIANT);
    public static final d_2 C = new d_2(d_2.ON_SURFACE_VARIANT);
    public static final d_2 h = new d_2(d_2.ON_SURFACE);
    public static final d_2 o = new d_2(d_2.ON_SURFACE_VARIANT);
    public static final d_2 w = new d_2(d_2.ON_SURFACE_VARIANT);
    public static final d_2 E = new d_2(d_2.ON_SURFACE_VARIANT);
    public static final d_2 j = new d_2(d_2.ON_SURFACE);
    public static final d_2 q = new d_2(d_2.ERROR);
    public static final d_2 t = new d_2(d_2.PRIMARY);
    public static final d_2 B = new d_2(d_2.ON_SURFACE_VARIANT);
    public static final d_2 g = new d_2(d_2.ON_SURFACE);
    public static final d_2 n = new d_2(d_2.ERROR);
    public static final d_2 y = new d_2(d_2.ON_SURFACE_VARIANT);
    public static final d_2 v = new d_2(d_2.ON_SURFACE_VARIANT);
    public static final d_2 D = new d_2(d_2.ON_SURFACE_VARIANT);
    public static final d_2 i = new d_2(d_2.ON_SURFACE);
    public static final d_2 p = new d_2(d_2.ERROR);
    public static final d_2 z = new d_2(d_2.ON_SURFACE_VARIANT);
    public static final d_2 A = new d_2(d_2.ON_SURFACE_VARIANT);

    private n_2() {
    }
}
