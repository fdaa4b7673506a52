/*
 * Draws one step marker inside a box scope, centred in that scope: a small circle filled with the
 * theme accent colour and ringed by a 2-wide border in borderColor.
 */
package app.alerts;

import app.functions.TernaryFunction;

import kotlin.Unit;

import decor.Borders;

import layout.BoxHelper;

import material.ThemeColors;

import runtime.UiComposer;

import shape.RoundedShape;
import shape.Shapes;

import ui.Alignments;
import ui.EmptyModifier;
import ui.UiModifier;

public final class StepRowContent implements TernaryFunction {
    public final ThemeColors colors;
    public final long borderColor;

    public StepRowContent(ThemeColors colors, long borderColor) {
        this.colors = colors;
        this.borderColor = borderColor;
    }

    @Override
    public final Object invoke(Object p, Object p2, Object p3) {
        androidx.compose.foundation.layout.a_2 scope = (androidx.compose.foundation.layout.a_2) p;
        UiComposer composer = (UiComposer) p2;
        int changed = ((Number) p3).intValue();
        // If bits 6 of changed are clear, the scope's change is folded in (4 if it changed, 2 if
        // not). The body skips only when the result masked by 0x13 is 18 and the composer is
        // skipping: changed = 16 with an unchanged scope gives 18, while a changed scope gives 20,
        // which masks to 16 and renders.
        if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier dotModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.b_2.f(scope.a(EmptyModifier.INSTANCE,
                    Alignments.center), 5), 9);
            ThemeColors themeColors = colors;
            RoundedShape circle = Shapes.circle;
            BoxHelper.box(Borders.border(androidx.compose.foundation.a_2.a(dotModifier, themeColors.accentColor, circle), 2, borderColor, circle), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
