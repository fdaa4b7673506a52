// Stand-in for the UI toolkit's arrangements (start, top, center, spaceBetween, spacedBy).
package layout;

import android.view.Gravity;

public class ArrangementValue implements s.b_2, app.ui.layout.HorizontalArrangement, ArrangementSpec, HorizontalArrangement,
        ItemPlacement, Placement, StartPlacement, VerticalArrangement {
    public static final ArrangementValue START = new ArrangementValue(0, -1);
    public static final ArrangementValue CENTER = new ArrangementValue(0, Gravity.CENTER);
    public static final ArrangementValue SPACE_BETWEEN = new ArrangementValue(0, -1);

    /** Space between children in dp. */
    public final float spacing;
    /** Gravity of the children along the main axis, or -1. */
    public final int gravity;

    public ArrangementValue(float spacing, int gravity) {
        this.spacing = spacing;
        this.gravity = gravity;
    }

    /** spacedBy(dp). */
    public ArrangementValue(float spacing) {
        this(spacing, -1);
    }
}
