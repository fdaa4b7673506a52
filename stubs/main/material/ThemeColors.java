// Stand-in for the app theme's colors object, and the local of its text styles (material.AppColors).
package material;

import ui.ViewKit;

public class ThemeColors {
    public static final runtime.CompositionLocalKey LOCAL_COLORS = LocalAppColors.local;

    public long textColor;
    public long accentColor;
    public long captionColor;
    public long warningColor;
    public long linkColor;

    /** The light or dark variant. */
    public ThemeColors(boolean dark) {
        textColor = ui.ViewKit.color(dark ? 0xFFE3E2E6L : 0xFF1B1B1FL);
        accentColor = ui.ViewKit.color(dark ? 0xFFAAC7FFL : 0xFF1E63D6L);
        captionColor = ui.ViewKit.color(dark ? 0xFF9CA3AFL : 0xFF6B7280L);
        warningColor = ui.ViewKit.color(dark ? 0xFFFBBF24L : 0xFFB45309L);
        linkColor = ui.ViewKit.color(dark ? 0xFFAAC7FFL : 0xFF1E63D6L);
    }
}
