// Stand-in for a toolkit-generated holder of a shared composable lambda (read, never called, by the code).
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharedLambdas {
    public static final R.a_2 content = new R.a_2(0, (Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE, false);

    private SharedLambdas() {
    }
}
