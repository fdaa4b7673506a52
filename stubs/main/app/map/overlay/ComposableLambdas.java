// Stand-in for the UI toolkit's rememberComposableLambda under this name (see R.a_2.remember).
package app.map.overlay;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static app.lambdas.ComposableLambda composableLambda(int key, Object body, runtime.Composer composer) {
        return R.a_2.remember(key, body, composer);
    }
}
