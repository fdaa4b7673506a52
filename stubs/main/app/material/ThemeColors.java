// Stand-in for the app theme's colors object provided through its local.
package app.material;

public class ThemeColors {
    public long surface;
    public long text;

    /** The light or dark variant. */
    public ThemeColors(boolean dark) {
        surface = ui.ViewKit.color(dark ? 0xFF24252BL : 0xFFFFFFFFL);
        text = ui.ViewKit.color(dark ? 0xFFE3E2E6L : 0xFF1B1B1FL);
    }
}
