/*
 * Handles a value in one of two modes fixed by the constructor. The callback constructor sets kind
 * 0, so g() stores an int in RouteController.expandedRoute and then runs the callback. The
 * no-argument constructor sets kind 1, so g() copies a boolean into field c of target read as
 * n0.w_2.
 */
package app.alerts;

public final class SettingValueSetter implements P1.c_2 {

    public final int kind;
    /**
     * Public and mutable so that in kind 1 another class can assign the state object after
     * construction.
     */
    public Object target;

    public SettingValueSetter() {
        kind = 1;
    }

    public SettingValueSetter(P1.a_2 callback) {
        kind = 0;
        target = callback;
    }

    @Override
    public final Object g(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Integer value = ((Number) obj).intValue();
                RouteController.expandedRoute.setValue(value);
                ((P1.a_2) target).a();
                return unit;
            }
            default: {
                boolean flag = (Boolean) obj;
                n0.w_2 state = (n0.w_2) target;
                // Target stays null until assigned, so a boolean passed before then is dropped.
                if (state != null) {
                    state.c = flag;
                }
                return unit;
            }
        }
    }

}
