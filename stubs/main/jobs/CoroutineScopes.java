// Stands in for kotlinx.coroutines' CoroutineScope() and launch: hand on to the real ones.
package jobs;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import scopes.TaskScope;

public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /** A scope of the context, with a Job added when the context has none. */
    public static TaskScope create(CoroutineContext context) {
        CoroutineContext scopeContext = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return () -> scopeContext;
    }

    /** launch with defaults: mask bit 1 context, bit 2 start; the block is a suspend lambda (a Function2, or its minified P1.e_2). */
    public static LaunchedTask launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Object block, int mask) {
        Function2 body = block instanceof Function2 ? (Function2) block : (receiver, continuation) -> ((P1.e_2) block).f(receiver, continuation);
        return new LaunchedTask(BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, body));
    }
}
