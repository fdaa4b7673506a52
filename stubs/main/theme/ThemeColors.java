// Stand-in for the app theme's colors object provided through its local.
package theme;

import ui.ViewKit;

public class ThemeColors {
    public long secondary;
    public long secondaryColor;
    public long error;
    public long surface;

    /** The light or dark variant. */
    public ThemeColors(boolean dark) {
        secondary = ui.ViewKit.color(dark ? 0xFFBCC7DCL : 0xFF545F71L);
        secondaryColor = ui.ViewKit.color(dark ? 0xFFBCC7DCL : 0xFF545F71L);
        error = ui.ViewKit.color(dark ? 0xFFFFB4ABL : 0xFFBA1A1AL);
        surface = ui.ViewKit.color(dark ? 0xFF24252BL : 0xFFFFFFFFL);
    }
}
