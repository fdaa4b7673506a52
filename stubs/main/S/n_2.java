// Stand-in for the UI toolkit's default saver (minified name): keeps values as they are.
package S;

public final class n_2 {
    public static final A.z_2 a = new A.z_2(G.J0_2.u, 0, G.W_2.s);

    private n_2() {
    }
}
