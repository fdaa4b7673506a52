// Stand-in for the app theme's text styles object provided through its local.
package components;

import text.TextStyleImpl;

public class AppColors {
    public TextStyleImpl title = TextStyleImpl.of(18, 600);
    public TextStyleImpl subtitle = TextStyleImpl.of(14, 500);
    public TextStyleImpl body = TextStyleImpl.of(14, 400);
}
