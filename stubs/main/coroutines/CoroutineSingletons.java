// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons: holds the real suspension marker.
package coroutines;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
