package app.alerts;

import drawing.DrawScope;

/**
 * Draws a timeline row's rail behind its marker: the upper half in topColor, the lower half in
 * bottomColor (none where the colour is null), dashed for walks.
 */
public final class RailPainter implements functions.Callback {
    public final graphics.ColorValue topColor;
    public final boolean dashed;
    public final graphics.ColorValue bottomColor;

    public RailPainter(graphics.ColorValue topColor, boolean dashed, graphics.ColorValue bottomColor) {
        this.topColor = topColor;
        this.dashed = dashed;
        this.bottomColor = bottomColor;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        float x = scope.width / 2;
        float middle = scope.height / 2;
        Object effect = dashed ? new graphics.DashEffect(new android.graphics.DashPathEffect(new float[]{8f, 6f}, 0f)) : null;
        if (topColor != null) {
            DrawScope.drawLine$default(scope, topColor.value, point(x, 0f), point(x, middle), 4f, 0, effect, 0, 8);
        }
        if (bottomColor != null) {
            DrawScope.drawLine$default(scope, bottomColor.value, point(x, middle), point(x, scope.height), 4f, 0, effect, 0, 8);
        }
        return kotlin.Unit.INSTANCE;
    }

    // An offset packed as the draw scope takes it: x in the high 32 bits, y in the low.
    private static long point(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
