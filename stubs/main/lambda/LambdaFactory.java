// Stand-in for the UI toolkit's rememberComposableLambda under this name (see R.a_2.remember).
package lambda;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static app.lambdas.ComposableLambda composable(int key, Object body, runtime.Composer composer) {
        return R.a_2.remember(key, body, composer);
    }
}
