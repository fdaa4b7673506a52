// Stand-in for the UI toolkit's text paint alpha helper.
package textpaint;

import android.text.TextPaint;

public final class BrushUtils {
    private BrushUtils() {
    }

    /** Sets the paint's alpha from a fraction; NaN leaves it. */
    public static void setAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
        }
    }
}
