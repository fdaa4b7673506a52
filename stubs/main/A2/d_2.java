// Stand-in for a minified toolkit icon cache holder.
package A2;

public final class d_2 {
    /** Icon cache filled by its first user. */
    public static i0.e_2 d;

    private d_2() {
    }
}
