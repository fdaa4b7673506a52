// Stand-in for the app theme's colors object provided through its local.
package components;

import ui.ViewKit;

public class ThemeColors {
    public long primary = ViewKit.color(0xFF1E63D6L);
    public long secondary = ViewKit.color(0xFF545F71L);
    public long error = ViewKit.color(0xFFBA1A1AL);
}
