// Stand-in for the app theme's colors object provided through its local.
package app.ui;

import ui.ViewKit;

public class ThemeColors {
    public long primary;
    public long background;
    public long onBackground;
    public long text;
    public long error;

    /** The light or dark variant. */
    public ThemeColors(boolean dark) {
        primary = ui.ViewKit.color(dark ? 0xFFAAC7FFL : 0xFF1E63D6L);
        background = ui.ViewKit.color(dark ? 0xFF1B1B1FL : 0xFFFDFBFFL);
        onBackground = ui.ViewKit.color(dark ? 0xFFE3E2E6L : 0xFF1B1B1FL);
        text = ui.ViewKit.color(dark ? 0xFFE3E2E6L : 0xFF1B1B1FL);
        error = ui.ViewKit.color(dark ? 0xFFFFB4ABL : 0xFFBA1A1AL);
    }
}
