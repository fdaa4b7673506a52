/*
 * Applies a DrawingStyle to the TextPaint each time the span's text is drawn. The FillStyle
 * singleton switches the paint to FILL, while a StrokeStyle switches it to STROKE and copies
 * width, miter, join, cap and dash effect. Any other style leaves the paint unchanged.
 */
package app.style;

import android.graphics.Paint;
import android.graphics.PathEffect;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import drawing.DrawingStyle;
import drawing.FillStyle;
import drawing.StrokeStyle;

import graphics.DashEffect;
import graphics.StrokeCodes;

import kotlin.jvm.internal.Intrinsics;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {

    public final DrawingStyle spec;

    public PaintStyleSpan(DrawingStyle style) {
        spec = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        if (textPaint == null) {
            return;
        }
        FillStyle fill = FillStyle.INSTANCE;

        // Intrinsics.areEqual is a null-tolerant equals, so a null spec matches neither branch.
        if (Intrinsics.areEqual(spec, fill)) {
            textPaint.setStyle(Paint.Style.FILL);
        } else if (spec instanceof StrokeStyle) {
            textPaint.setStyle(Paint.Style.STROKE);
            StrokeStyle stroke = (StrokeStyle) spec;
            textPaint.setStrokeWidth(stroke.width);
            textPaint.setStrokeMiter(stroke.miter);
            textPaint.setStrokeJoin(getStrokeJoinOf(stroke.join));
            textPaint.setStrokeCap(getPaintCapOf(stroke.cap));

            DashEffect dashEffect = stroke.pathEffect;
            PathEffect effect = dashEffect != null ? dashEffect.nativeEffect : null;
            // A null dash effect still calls setPathEffect(null), clearing any effect left on the
            // paint.
            textPaint.setPathEffect(effect);
        }
    }

    /**
     * Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL through StrokeCodes.sameJoin; any other
     * code falls back to MITER.
     */
    private static Paint.Join getStrokeJoinOf(int join) {
        if (StrokeCodes.sameJoin(join, 0)) {
            return Paint.Join.MITER;
        } else if (StrokeCodes.sameJoin(join, 1)) {
            return Paint.Join.ROUND;
        } else if (StrokeCodes.sameJoin(join, 2)) {
            return Paint.Join.BEVEL;
        } else {
            return Paint.Join.MITER;
        }
    }

    /**
     * Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE through StrokeCodes.sameCap; anything
     * else gives BUTT.
     */
    private static Paint.Cap getPaintCapOf(int cap) {
        if (StrokeCodes.sameCap(cap, 0)) {
            return Paint.Cap.BUTT;
        } else if (StrokeCodes.sameCap(cap, 1)) {
            return Paint.Cap.ROUND;
        } else if (StrokeCodes.sameCap(cap, 2)) {
            return Paint.Cap.SQUARE;
        } else {
            return Paint.Cap.BUTT;
        }
    }
}
