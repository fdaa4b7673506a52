package app.alerts;

import java.time.LocalTime;

/**
 * The time picker's confirm callback: the picked time becomes the departure (or arrival) time, the
 * picker closes, "now" turns into a departure time, and the search runs again.
 */
public final class TimeConfirmLambda implements P1.c_2 {
    public final J.d0_2 showTimePicker;

    public TimeConfirmLambda(J.d0_2 showTimePicker) {
        this.showTimePicker = showTimePicker;
    }

    @Override
    public final Object g(Object time) {
        RouteController.departureTime.setValue((LocalTime) time);
        if (RouteController.timeMode.getIntValue() == 0) {
            RouteController.timeMode.setIntValue(1);
        }
        showTimePicker.setValue(Boolean.FALSE);
        if (RouteController.getOriginPlace() != null && RouteController.getDestinationPlace() != null) {
            RouteController.requestRoutes();
        }
        return kotlin.Unit.INSTANCE;
    }
}
