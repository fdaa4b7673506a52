// Stand-in for the UI toolkit's remembered TimePickerState factory (minified name): () -> the state at the hour and minute.
package G;

public class x4 implements P1.a_2 {
    private final int hour;
    private final boolean is24Hour;
    private final int minute;

    public x4(int hour, boolean is24Hour, int minute) {
        this.hour = hour;
        this.is24Hour = is24Hour;
        this.minute = minute;
    }

    @Override
    public Object a() {
        return new B4(hour, is24Hour, minute);
    }
}
