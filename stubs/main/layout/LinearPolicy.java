// Stand-in for the UI toolkit's column, row and box measure policies: set a node's LinearLayout up.
package layout;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class LinearPolicy implements MeasurePolicy, app.layout.ColumnMeasurePolicy, app.layout.MeasurePolicy,
        app.measure.MeasurePolicy, app.ui.layout.ColumnPolicy, app.ui.layout.RowPolicy, arrange.ColumnPolicy,
        arrange.RowPolicy, ColumnMeasure, ColumnMeasurePolicy, ColumnPolicy, RowLayoutPolicy, RowMeasurePolicy, RowPolicy,
        measure.LayoutPolicy, measure.MeasureRule, r0.I_2, s.m0_2, s.s_2 {
    public static final int COLUMN = 0, ROW = 1, BOX = 2;

    public final int kind;
    public final Object arrangement;
    public final Object alignment;

    public LinearPolicy(int kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    public static LinearPolicy column(Object arrangement, Object alignment) {
        return new LinearPolicy(COLUMN, arrangement, alignment);
    }

    public static LinearPolicy row(Object arrangement, Object alignment) {
        return new LinearPolicy(ROW, arrangement, alignment);
    }

    public static LinearPolicy box(Object alignment) {
        return new LinearPolicy(BOX, null, alignment);
    }

    @Override
    public void applyTo(View node) {
        if (!(node instanceof LinearLayout)) {
            return;
        }
        LinearLayout ll = (LinearLayout) node;
        // BOX also gets a vertical LinearLayout, so its children sit one below another instead of
        // stacking over each other as in the toolkit's Box.
        ll.setOrientation(kind == ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        int gravity = alignment instanceof ui.AlignmentValue ? ((ui.AlignmentValue) alignment).gravity : -1;
        ArrangementValue arr = arrangement instanceof ArrangementValue ? (ArrangementValue) arrangement : null;
        if (arr != null && arr.gravity >= 0) {
            gravity = (gravity < 0 ? 0 : gravity) | arr.gravity;
        }
        ll.setGravity(gravity < 0 ? Gravity.TOP | Gravity.START : gravity);
        if (arr != null && arr.spacing > 0) {
            int px = ui.ViewKit.px(node, arr.spacing);
            GradientDrawable gap = new GradientDrawable();
            gap.setSize(px, px);
            gap.setColor(0);
            ll.setDividerDrawable(gap);
            ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        } else {
            ll.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
    }
}
