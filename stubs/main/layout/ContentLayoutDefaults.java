// Stand-in for the activity library's default layout params of setContent.
package layout;

import android.view.ViewGroup;

public final class ContentLayoutDefaults {
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayoutDefaults() {
    }
}
