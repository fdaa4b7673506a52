// Stand-in for the app theme's text styles object provided through its local.
package material;

import text.TextStyleImpl;

public class TextStyles {
    public TextStyleImpl heading = TextStyleImpl.of(20, 600);
    public TextStyleImpl bodyStyle = TextStyleImpl.of(14, 400);
    public TextStyleImpl caption = TextStyleImpl.of(12, 400);
}
