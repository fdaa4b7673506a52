// Stand-in for the app theme's colors object provided through its local.
package components;

import ui.ViewKit;

public class ThemeColors {
    public long primary;
    public long secondary;
    public long error;

    /** The light or dark variant. */
    public ThemeColors(boolean dark) {
        primary = ui.ViewKit.color(dark ? 0xFFAAC7FFL : 0xFF1E63D6L);
        secondary = ui.ViewKit.color(dark ? 0xFFBCC7DCL : 0xFF545F71L);
        error = ui.ViewKit.color(dark ? 0xFFFFB4ABL : 0xFFBA1A1AL);
    }
}
