// Stand-in for the activity library's edge-to-edge set-up from API 29: no enforced bar contrast.
package activity;

import android.view.View;
import android.view.Window;

public class SystemBarsApi29 extends SystemBarsApi28 {
    @Override
    public void setUp(BarStyle statusStyle, BarStyle navStyle, Window window, View view, boolean statusDark, boolean navDark) {
        super.setUp(statusStyle, navStyle, window, view, statusDark, navDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navStyle.lightScrim == 0 && navStyle.darkScrim == 0);
    }
}
