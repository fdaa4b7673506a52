// Stand-in for the activity library's default dark-mode test of system bar styles.
package activity;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class BarStyleDefaults {
    /** Resources -> Boolean: whether the configuration is in night mode. */
    public static final app.functions.UnaryFunction detectDarkMode = resources ->
            (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;

    private BarStyleDefaults() {
    }
}
