// Stand-in for the UI toolkit's Canvas composable: a view that runs its draw block on android.graphics.
package canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import ui.ViewKit;

public final class ChartCanvas {
    /** The view a Canvas composable emits. */
    public static class DrawView extends View {
        Object onDraw;

        public DrawView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (onDraw != null) {
                ViewKit.call(onDraw, new drawing.DrawScope(canvas, getWidth(), getHeight()));
            }
        }
    }

    private ChartCanvas() {
    }

    public static void draw(Object modifier, Object onDraw, Object composer, int changed) {
        DrawView v = ViewKit.emit(ViewKit.composer(composer), 0xca5, DrawView.class, DrawView::new, modifier, null);
        v.onDraw = onDraw;
        v.invalidate();
    }
}
