// Stand-in for the UI toolkit's DrawScope: draws on an android.graphics.Canvas of a given size.
package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

public class DrawScope {
    public final Canvas canvas;
    public final float width;
    public final float height;

    public DrawScope(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    /** The packed size (width in the high 32 bits). */
    public long getSize() {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    static Paint paint(long color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(ui.ViewKit.argb(color));
        return p;
    }

    /** drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha ...) with a defaults mask. */
    public static void drawLine$default(DrawScope scope, long color, long start, long end, float strokeWidth, int cap,
            Object pathEffect, int alpha, int defaults) {
        Paint p = paint(color);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(ui.ViewKit.given(defaults, 3) ? strokeWidth : 0f);
        if (pathEffect instanceof graphics.DashEffect) {
            p.setPathEffect(((graphics.DashEffect) pathEffect).nativeEffect);
        }
        scope.canvas.drawLine(Float.intBitsToFloat((int) (start >>> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >>> 32)), Float.intBitsToFloat((int) end), p);
    }

    /** drawPath(path, color) filled. */
    public static void drawPath$default(DrawScope scope, graphics.PathHolder path, long color) {
        scope.canvas.drawPath(path.path, paint(color));
    }
}
