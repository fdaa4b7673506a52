// Stand-in for the UI toolkit's Spacer.
package layout;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Object composer, Object modifier) {
        Layouts.spacer(modifier, composer);
    }
}
