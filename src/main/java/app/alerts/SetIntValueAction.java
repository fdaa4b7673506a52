package app.alerts;

public final class SetIntValueAction implements P1.a_2 {

    public final int value;

    public SetIntValueAction(int value) {
        this.value = value;
    }

    @Override
    public final Object a() {
        C1.B_2 unit = C1.B_2.a;
        RouteController.selectRoute(this.value);
        return unit;
    }
}
