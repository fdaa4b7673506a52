// Stand-in for the UI toolkit's divider line (modifier, color, thickness, ...).
package theme;

public final class Divider {
    private Divider() {
    }

    public static void line(Object modifier, long color, int thickness, long trackColor, int cap, Object composer,
            int changed, int defaults) {
        ui.Components.divider(composer, modifier, thickness, color);
    }
}
