// Stand-in for the app theme's palette object provided through its local.
package material;

import ui.ViewKit;

public class Palette {
    public long primary;
    public long background;
    public long surface;
    public long onSurfaceVariant;
    public long muted;
    public long track;
    public long outline;
    public long line;

    /** The light or dark variant. */
    public Palette(boolean dark) {
        primary = ui.ViewKit.color(dark ? 0xFFAAC7FFL : 0xFF1E63D6L);
        background = ui.ViewKit.color(dark ? 0xFF1B1B1FL : 0xFFFDFBFFL);
        surface = ui.ViewKit.color(dark ? 0xFF24252BL : 0xFFFFFFFFL);
        onSurfaceVariant = ui.ViewKit.color(dark ? 0xFFC4C6D0L : 0xFF44474FL);
        muted = ui.ViewKit.color(dark ? 0xFF9CA3AFL : 0xFF6B7280L);
        track = ui.ViewKit.color(dark ? 0xFF374151L : 0xFFE5E7EBL);
        outline = ui.ViewKit.color(dark ? 0xFF8E9099L : 0xFF74777FL);
        line = ui.ViewKit.color(dark ? 0xFF4B5563L : 0xFFD1D5DBL);
    }
}
