// Stand-in for the app theme's typography object provided through its local.
package material;

public class AppTypography {
    public text.TextStyleImpl titleStyle = text.TextStyleImpl.of(18, 600);
}
