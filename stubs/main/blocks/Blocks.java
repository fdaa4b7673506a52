// Stand-in for the UI toolkit's rememberComposableLambda under this name (see R.a_2.remember).
package blocks;

public final class Blocks {
    private Blocks() {
    }

    public static app.lambdas.ComposableLambda of(int key, Object body, runtime.Composer composer) {
        return R.a_2.remember(key, body, composer);
    }
}
