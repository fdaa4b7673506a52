// Stand-in for the app theme's text styles object provided through its local.
package app.ui;

import text.TextStyleImpl;

public class AppColors {
    public TextStyleImpl titleStyle = TextStyleImpl.of(18, 600);
    public TextStyleImpl bodyStyle = TextStyleImpl.of(14, 400);
    public TextStyleImpl labelStyle = TextStyleImpl.of(12, 500);
    public TextStyleImpl captionStyle = TextStyleImpl.of(11, 400);
}
