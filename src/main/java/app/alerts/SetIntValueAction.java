package app.alerts;

public final class SetIntValueAction implements P1.a_2 {

    public final int value;

    public SetIntValueAction(int value) {
        AppSettings settings = AppSettings.INSTANCE;
        this.value = value;
    }

    @Override
    public final Object a() {
        C1.B_2 unit = C1.B_2.a;
        AppSettings settings = AppSettings.INSTANCE;
        AppSettings.selectValue(this.value);
        return unit;
    }
}
