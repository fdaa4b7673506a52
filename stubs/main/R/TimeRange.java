// Stand-in for the UI toolkit's composable lambda under another name (see R.a_2).
package R;

public class TimeRange extends composable.TimeRange {
    public TimeRange(int key, Object body, boolean tracked) {
        super(key, body, tracked);
    }
}
