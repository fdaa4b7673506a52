/*
 * Composes the "OK" button of the time picker dialog. The click handler reads the hour and minute
 * from state and hands them to onConfirm as a LocalTime.
 */
package app.alerts;

import java.time.LocalTime;

import app.map.overlay.LabelText;

/** The time picker dialog's "OK" button: hands the picked hour and minute to onConfirm. */
public final class ConfirmButtonLambda implements kotlin.jvm.functions.Function2 {
    public final P1.c_2 onConfirm;
    public final int arity;
    public final G.B4 state;

    public ConfirmButtonLambda(P1.c_2 onConfirm, int arity, G.B4 state) {
        this.onConfirm = onConfirm;
        this.arity = arity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        J.p_2 host = (J.p_2) composer;
        // If the low two bits of changed equal 2 and host.z() is true, only host.N() runs and no
        // button is built.
        if ((((Number) changed).intValue() & 3) == 2 && host.z()) {
            host.N();
            return kotlin.Unit.INSTANCE;
        }
        // The state is read when the button is clicked, not when it is composed, so the latest
        // pick is used. LocalTime.of throws DateTimeException for an hour outside 0–23 or a minute
        // outside 0–59.
        P1.a_2 onClick = () -> onConfirm.g(LocalTime.of(state.d(), state.e.getIntValue()));
        G.M2_2.h(onClick, null, false, null, null, null, null, null, null,
                R.f_2.b(-1930464139, new LabelText("OK", 1), host), host, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
