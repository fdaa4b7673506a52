/*
 * On every draw, applies the stored float through BrushUtils.setAlpha and installs the Shader held
 * by a derived state built from a ShaderFactory that receives this span.
 */
package app.style;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import geometry.ColorValue;

import graphics.BrushSource;

import state.ColorProvider;
import state.ColorState;
import state.ComposerSetters;
import state.LazyValue;

import textpaint.BrushUtils;

import ui.ShaderFactory;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {

    public final ColorState color$delegate;
    public final LazyValue transparentBrush$delegate;
    public final float width;
    public final BrushSource brush;

    public ShaderSpan(BrushSource draw, float textSize) {
        // The constructor's textSize argument is kept in width and is the value later passed to
        // BrushUtils.setAlpha.
        width = textSize;
        brush = draw;
        color$delegate = ComposerSetters.mutableStateOf(new ColorValue(9205357640488583168L), ColorProvider.policy);
        transparentBrush$delegate = ComposerSetters.derivedStateOf(new ShaderFactory(18, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        BrushUtils.setAlpha(textPaint, width);

        // The derived state is read at draw time, and a null result removes any shader from the
        // paint.
        Shader shader = (Shader) transparentBrush$delegate.getValue();
        textPaint.setShader(shader);
    }
}
