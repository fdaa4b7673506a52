// Stands in for kotlinx-serialization's IntSerializer (minified): holds the real one.
package o2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class B_2 {
    public static final KSerializer<Integer> a = IntSerializer.INSTANCE;

    private B_2() {
    }
}
