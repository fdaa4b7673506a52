// Stand-in for the UI toolkit's focus requester (minified name): b() moves focus to the view it is attached to.
package a0;

import android.view.View;

public class r_2 {
    /** The view this requester focuses (set by the focus modifier). */
    public View view;

    /** requestFocus. */
    public void b() {
        if (view != null) {
            view.requestFocus();
        }
    }
}
