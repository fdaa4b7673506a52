/*
 * Shows the time available for a transfer as one 11.5sp text line. A short-transfer wording is
 * used below 300 seconds and a plain wording otherwise.
 */
package app.alerts;

import app.functions.BinaryFunction;

import kotlin.Unit;

import common.TextUnits;

import material.AppText;
import material.ThemeColors;

import math.MathUtils;

import runtime.UiComposer;

import util.Outlined;

public final class TransferTimeContent implements BinaryFunction {
    public final double transferSeconds;
    public final ThemeColors colors;

    public TransferTimeContent(double transferSeconds, ThemeColors colors) {
        this.transferSeconds = transferSeconds;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        UiComposer composer = (UiComposer) value;
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            double secondsPerMinute = 60;
            double seconds = this.transferSeconds;
            // Minutes are rounded from seconds, but the threshold below tests the raw seconds. So
            // 290 s rounds to 5 min yet still takes the short wording.
            int minutes = MathUtils.roundToInt(seconds / secondsPerMinute);
            String prefix;
            String suffix;
            // under five minutes counts as a short transfer
            if (seconds < 300.0) {
                prefix = "Kr\u00f3tka przesiadka: tylko ";
                suffix = " min";
            } else {
                prefix = "Przesiadka: ";
                suffix = " min na kolejny odjazd";
            }
            // Outlined.joinInt combines the rounded minutes with the chosen prefix and suffix.
            String text = Outlined.joinInt(minutes, prefix, suffix);
            long size = TextUnits.spFraction(11.5);
            AppText.text(text, null, colors.textColor, size, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    131058);
        }
        return Unit.INSTANCE;
    }
}
