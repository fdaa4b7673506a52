// Stand-in for the UI toolkit's rememberComposableLambda under this name (see R.a_2.remember).
package R;

public final class f_2 {
    private f_2() {
    }

    public static app.lambdas.ComposableLambda b(int key, Object body, runtime.Composer composer) {
        return R.a_2.remember(key, body, composer);
    }
}
