// Stand-in for the activity library's edge-to-edge set-up from API 28: content also under the display cutout.
package activity;

import android.view.Window;
import android.view.WindowManager;

public class SystemBarsApi28 extends SystemBarsBase {
    @Override
    public void adjustWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
