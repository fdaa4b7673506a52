// Stand-in for the app theme's palette object provided through its local.
package material;

import ui.ViewKit;

public class Palette {
    public long primary = ViewKit.color(0xFF1E63D6L);
    public long background = ViewKit.color(0xFFFDFBFFL);
    public long surface = ViewKit.color(0xFFFFFFFFL);
    public long onSurfaceVariant = ViewKit.color(0xFF44474FL);
    public long muted = ViewKit.color(0xFF6B7280L);
    public long track = ViewKit.color(0xFFE5E7EBL);
    public long outline = ViewKit.color(0xFF74777FL);
    public long line = ViewKit.color(0xFFD1D5DBL);
}
