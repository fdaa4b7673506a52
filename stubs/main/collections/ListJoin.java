// Stands in for the Kotlin stdlib's joinToString with defaults (mask bit 2 prefix, 4 postfix, 32 transform): hands on to the real one.
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListJoin {
    private ListJoin() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : fn1(transform));
    }

    private static Function1 fn1(Object function) {
        return function == null || function instanceof Function1 ? (Function1) function : x -> R.a_2.call(function, x);
    }
}
