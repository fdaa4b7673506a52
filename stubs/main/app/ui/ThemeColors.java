// Stand-in for the app theme's colors object provided through its local.
package app.ui;

import ui.ViewKit;

public class ThemeColors {
    public long primary = ViewKit.color(0xFF1E63D6L);
    public long background = ViewKit.color(0xFFFDFBFFL);
    public long onBackground = ViewKit.color(0xFF1B1B1FL);
    public long text = ViewKit.color(0xFF1B1B1FL);
    public long error = ViewKit.color(0xFFBA1A1AL);
}
