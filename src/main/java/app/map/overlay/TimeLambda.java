package app.map.overlay;

import app.api.Station;
import app.functions.BinaryFunction;
import app.functions.NullaryFunction;
import app.functions.UnaryFunction;

import java.time.LocalTime;

import kotlin.Unit;

/**
 * Stored composable call that replays one of two UI calls with saved arguments. The constructor
 * used fixes kind: kind 0 shows stop info for a station, and kind 1 shows a time picker dialog.
 * first and second hold the two arguments for that kind. invoke takes the composer and an int, and
 * passes the saved flags with bit 1 set through updateChangedFlags.
 */
public final class TimeLambda implements BinaryFunction {

    public final NullaryFunction callback;
    public final Object first;
    public final Object second;
    public final int flags;
    public final int kind;

    /**
     * For kind 0, second holds the modifier.
     */
    public TimeLambda(Station station, Modifier modifier, NullaryFunction callback, int fl) {
        this.kind = 0;
        this.first = station;
        this.second = modifier;
        this.callback = callback;
        this.flags = fl;
    }

    /**
     * For kind 1, second holds the change callback rather than a modifier, and first holds the
     * initial time.
     */
    public TimeLambda(LocalTime time, NullaryFunction callback, UnaryFunction onChange, int fl) {
        this.kind = 1;
        this.first = time;
        this.callback = callback;
        this.second = onChange;
        this.flags = fl;
    }

    @Override // app.functions.BinaryFunction
    public final Object invoke(Object idx, Object arg) {
        int caseId = kind;
        Composer composer = (Composer) idx;
        ((Integer) arg).intValue();
        switch (caseId) {
            case 0:
                int bit = ComposerSetters.updateChangedFlags(flags | 1);
                JourneyFeatures.ShowStopInfo((Station) this.first, (ui.UiModifier) this.second, (fn.Callback0) this.callback, (runtime.UiComposer) composer, bit);
                return Unit.INSTANCE;
            default:
                int bit_1 = ComposerSetters.updateChangedFlags(flags | 1);
                app.alerts.TransitComposables.TimePickerDialog((LocalTime) this.first, this.callback, (UnaryFunction) this.second, (J.p_2) composer, bit_1);
                return Unit.INSTANCE;
        }
    }
}
