// Stand-in for the UI toolkit's composition local key: consumed through the composer, with a default.
package runtime;

import android.view.View;

import java.util.function.Function;

public class CompositionLocalKey implements J.Y0_2, ColorKey, core.LocalKey, app.compose.LocalKey {
    private final Function<View, Object> defaultValue;

    /** defaultValue gets the host view (its context is the activity) when nothing is provided. */
    public CompositionLocalKey(Function<View, Object> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue(View host) {
        return defaultValue.apply(host);
    }
}
