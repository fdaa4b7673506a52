// Stand-in for the UI toolkit's composable lambda under another name (see R.a_2).
package app.lambdas;

public class ComposableLambda extends app.map.overlay.TimeRange {
    public ComposableLambda(int key, Object body, boolean tracked) {
        super(key, body, tracked);
    }
}
