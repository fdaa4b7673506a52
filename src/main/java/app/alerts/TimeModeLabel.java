/*
 * Composable label for a time-mode option. It shows the given text and adds the picked departure
 * time as a clock when this option is the active mode.
 */
package app.alerts;

import kotlin.Unit;

import app.functions.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;

import state.ComposeHost;

import widgets.AppText;

import java.time.LocalTime;

public final class TimeModeLabel implements BinaryFunction {
    public final int mode;
    public final String label;

    public TimeModeLabel(int mode, String label) {
        this.mode = mode;
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposeHost composer = (ComposeHost) first;
        int changed = ((Number) second).intValue();
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // group is skipped and the earlier output is kept.
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String label = this.label;
            // The clock is appended only for a positive mode that is the active time mode with a
            // time picked. Mode 0 always shows the plain label.
            if (this.mode > 0) {
                if (RouteController.timeMode.getIntValue() == this.mode) {
                    if (RouteController.departureTime.getValue() != null) {
                        LocalTime time = (LocalTime) RouteController.departureTime.getValue();
                        Intrinsics.checkNotNull(time);
                        // Example: with mode 1 active and 08:30 picked, the label gets a space and
                        // formatClock(30600) appended.
                        label = label + " " + RouteFormatKt.formatClock(time.toSecondOfDay());
                    }
                }
            }

            AppText.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }

        return Unit.INSTANCE;
    }
}
