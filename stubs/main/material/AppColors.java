// Stand-in for the app theme's text styles object (with a warning color) provided through its local; the theme's colors too, which are read from the same local.
package material;

import text.TextStyleImpl;

public class AppColors extends ThemeColors {
    public long warning;
    public TextStyleImpl titleStyle = TextStyleImpl.of(18, 600);
    public TextStyleImpl subtitleStyle = TextStyleImpl.of(14, 500);
    public TextStyleImpl captionStyle = TextStyleImpl.of(11, 400);

    /** The light or dark variant. */
    public AppColors(boolean dark) {
        super(dark);
        warning = ui.ViewKit.color(dark ? 0xFFFBBF24L : 0xFFB45309L);
    }
}
