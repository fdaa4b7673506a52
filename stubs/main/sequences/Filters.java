// Stands in for the Kotlin stdlib's identity selector of Sequence.distinct.
package sequences;

import kotlin.jvm.functions.Function1;

public final class Filters implements Function1 {
    public static final Filters flatten = new Filters();

    private Filters() {
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
