// Stand-in for the app theme's text styles object provided through its local.
package theme;

import text.TextStyleImpl;

public class AppColors {
    public TextStyleImpl heading = TextStyleImpl.of(20, 600);
    public TextStyleImpl titleStyle = TextStyleImpl.of(18, 600);
    public TextStyleImpl body = TextStyleImpl.of(14, 400);
    public TextStyleImpl label = TextStyleImpl.of(12, 500);
    public TextStyleImpl labelStyle = TextStyleImpl.of(12, 500);
    public TextStyleImpl valueStyle = TextStyleImpl.of(16, 600);
    public TextStyleImpl hourStyle = TextStyleImpl.of(11, 400);
    public TextStyleImpl caption = TextStyleImpl.of(12, 400);
}
