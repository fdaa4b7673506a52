// Stand-in for the app theme's colors object, and the local of its text styles (material.AppColors).
package material;

import ui.ViewKit;

public class ThemeColors {
    public static final runtime.CompositionLocalKey LOCAL_COLORS = LocalAppColors.local;

    public long textColor = ViewKit.color(0xFF1B1B1FL);
    public long accentColor = ViewKit.color(0xFF1E63D6L);
    public long captionColor = ViewKit.color(0xFF6B7280L);
    public long warningColor = ViewKit.color(0xFFB45309L);
    public long linkColor = ViewKit.color(0xFF1E63D6L);
}
