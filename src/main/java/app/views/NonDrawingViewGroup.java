package app.views;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Layoutless view group that does not dispatch drawing to its children.
 */
public
final class NonDrawingViewGroup
extends LayoutlessViewGroup {

    /**
     * Left empty, so this group's own draw pass never draws its children.
     */
    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Drawing of children is skipped.
    }

    public NonDrawingViewGroup(Context context) {
        super(context);
    }

} /* End of class `NonDrawingViewGroup`. */
