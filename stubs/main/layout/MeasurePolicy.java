package layout;

import android.view.View;

/** Stand-in for the UI toolkit's measure policy: how a node lays out its children (column, row, box). */
public interface MeasurePolicy {

    /** Sets the node view up for this policy (a LinearLayout's orientation, or box stacking). */
    default void applyTo(View node) {
    }
}
