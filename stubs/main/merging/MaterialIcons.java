// Stands in for kotlin.coroutines' CoroutineContext.plus: hands on to the real one.
package merging;

import kotlin.coroutines.CoroutineContext;

public final class MaterialIcons {
    private MaterialIcons() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
