/*
 * Keeps an int fixed at construction and, each time a() runs, passes it to
 * RouteController.selectRoute, then returns Unit.
 */
package app.alerts;

public final class SetIntValueAction implements P1.a_2 {

    public final int value;

    public SetIntValueAction(int value) {
        this.value = value;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RouteController.selectRoute(this.value);
        return unit;
    }
}
