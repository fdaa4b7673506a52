// Stand-in for the UI toolkit's Spacer.
package layout;

public final class Spacer {
    private Spacer() {
    }

    public static void place(Object modifier, Object composer, int changed) {
        Layouts.spacer(modifier, composer);
    }
}
