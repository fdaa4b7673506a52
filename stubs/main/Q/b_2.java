// Stands in for kotlinx.collections.immutable's EndOfChain (minified): holds the real instance.
package Q;

import kotlinx.collections.immutable.internal.EndOfChain;

public final class b_2 {
    public static final Object a = EndOfChain.INSTANCE;

    private b_2() {
    }
}
