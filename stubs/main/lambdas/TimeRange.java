// Stand-in for the UI toolkit's composable lambda under another name (see R.a_2).
package lambdas;

public class TimeRange extends R.a_2 {
    public TimeRange(int key, Object body, boolean tracked) {
        super(key, body, tracked);
    }
}
