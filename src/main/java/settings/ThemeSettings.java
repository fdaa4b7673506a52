package settings;

import android.content.Context;
import android.content.res.Configuration;

import state.IntHolder;

/**
 * The in-app theme: 0 follows the system, 1 is light, 2 is dark. App reads it from the "ui"
 * preferences ("theme") at start; the theme chooser sets it and saves it there.
 */
public final class ThemeSettings {
    public static final IntHolder themeMode = new IntHolder(0);

    // Dark for mode 2, and for mode 0 when the system runs in night mode.
    public static boolean isDark(Context context) {
        int mode = themeMode.getIntValue();
        if (mode == 0) {
            int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            return night == Configuration.UI_MODE_NIGHT_YES;
        }
        return mode == 2;
    }

    // The same for the composer that is composing (any of its names).
    public static boolean isDark(Object composer) {
        return isDark(ui.ViewKit.composer(composer).hostView().getContext());
    }
}
