// Stand-in for the app theme's colors object provided through its local.
package app.material;

public class ThemeColors {
    public long surface = ui.ViewKit.color(0xFFFFFFFFL);
    public long text = ui.ViewKit.color(0xFF1B1B1FL);
}
