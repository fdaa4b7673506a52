// Stand-in for the UI toolkit's composable lambda under another name (see R.a_2).
package app.map.overlay;

public class TimeRange extends R.TimeRange {
    public TimeRange(int key, Object body, boolean tracked) {
        super(key, body, tracked);
    }
}
