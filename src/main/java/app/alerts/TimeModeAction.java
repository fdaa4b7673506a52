package app.alerts;

import kotlin.Unit;

import app.functions.NullaryFunction;

public final class TimeModeAction implements NullaryFunction {
    public final int mode;
    public final NullaryFunction onPickTime;

    public TimeModeAction(int mode, NullaryFunction onPickTime) {
        this.mode = mode;
        this.onPickTime = onPickTime;
    }

    /**
     * The mode is stored first. Mode 0 clears the time and searches again at once when both places
     * are set. Any other mode only calls onPickTime.
     */
    @Override
    public final Object invoke() {
        RouteController.timeMode.setIntValue(this.mode);
        if (this.mode == 0) {
            RouteController.departureTime.setValue(null);
            if (RouteController.getOriginPlace() != null && RouteController.getDestinationPlace() != null) {
                RouteController.requestRoutes();
            }
        } else {
            this.onPickTime.invoke();
        }

        return Unit.INSTANCE;
    }
}
