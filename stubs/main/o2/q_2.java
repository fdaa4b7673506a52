// Stands in for kotlinx-serialization's DoubleSerializer (minified): holds the real one.
package o2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;

public final class q_2 {
    public static final KSerializer<Double> a = DoubleSerializer.INSTANCE;

    private q_2() {
    }
}
