// Stand-in for the UI toolkit's rememberComposableLambda under this name (see R.a_2.remember).
package app.compose;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    public static app.lambdas.ComposableLambda composableLambda(int key, Object body, runtime.Composer composer) {
        return R.a_2.remember(key, body, composer);
    }
}
