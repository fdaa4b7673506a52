// Stand-in for the activity library's edge-to-edge set-up of the system bars (base API level).
package activity;

import android.view.View;
import android.view.Window;

public class SystemBarsBase {
    /** Colours the bars with the scrims of their styles and draws the content behind them. */
    public void setUp(BarStyle statusStyle, BarStyle navStyle, Window window, View view, boolean statusDark, boolean navDark) {
        window.setStatusBarColor(statusStyle.scrim(statusDark));
        window.setNavigationBarColor(navStyle.scrim(navDark));
    }

    public void adjustWindow(Window window) {
    }
}
