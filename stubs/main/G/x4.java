// Stand-in for the UI toolkit's TimePickerState implementation (minified name).
package G;

public class x4 extends B4 {
    public x4(int hour, boolean is24Hour, int minute) {
        super(hour, is24Hour, minute);
    }
}
