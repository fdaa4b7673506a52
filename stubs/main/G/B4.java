// Stand-in for the UI toolkit's TimePickerState (minified name): d() the hour, e the minute state.
package G;

public class B4 {
    public final state.IntHolder hour;
    public final state.IntHolder e;
    public final boolean is24Hour;

    public B4(int hour, boolean is24Hour, int minute) {
        this.hour = new state.IntHolder(hour);
        this.e = new state.IntHolder(minute);
        this.is24Hour = is24Hour;
    }

    public int d() {
        return hour.getIntValue();
    }
}
