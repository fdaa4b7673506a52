// Stand-in for the UI toolkit's color scheme key tokens (minified name): the scheme role a token reads.
package I;

public class d_2 {
    public static final int TRANSPARENT = 0, PRIMARY = 1, ON_SURFACE = 2, ON_SURFACE_VARIANT = 3, ERROR = 4, OUTLINE = 5,
            SURFACE = 6;

    public final int role;

    public d_2(int role) {
        this.role = role;
    }
}
