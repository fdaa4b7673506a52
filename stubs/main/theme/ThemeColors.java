// Stand-in for the app theme's colors object provided through its local.
package theme;

import ui.ViewKit;

public class ThemeColors {
    public long secondary = ViewKit.color(0xFF545F71L);
    public long secondaryColor = ViewKit.color(0xFF545F71L);
    public long error = ViewKit.color(0xFFBA1A1AL);
    public long surface = ViewKit.color(0xFFFFFFFFL);
}
