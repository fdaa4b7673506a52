// Stand-in for the activity library's edge-to-edge set-up from API 30: the window does not fit the system bars.
package activity;

import android.view.View;
import android.view.Window;

public class SystemBarsApi30 extends SystemBarsApi29 {
    @Override
    public void setUp(BarStyle statusStyle, BarStyle navStyle, Window window, View view, boolean statusDark, boolean navDark) {
        window.setDecorFitsSystemWindows(false);
        super.setUp(statusStyle, navStyle, window, view, statusDark, navDark);
    }
}
