// Stands in for kotlinx.coroutines' BuildersKt (minified; s = launch with defaults): hands on to the real one.
package b2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class C_2 {
    private C_2() {
    }

    /** launch with defaults: mask bit 1 context, bit 2 start; the block is a suspend lambda (a Function2). */
    public static Job s(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, (Function2) block);
    }
}
