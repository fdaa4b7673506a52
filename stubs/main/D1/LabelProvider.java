// Stands in for the Kotlin stdlib's iterator factory of withIndex (a lambda): gives the iterator of its list.
package D1;

import kotlin.jvm.functions.Function0;

public final class LabelProvider implements Function0 {
    private final Iterable source;

    public LabelProvider(Object source, int kind) {
        this.source = (Iterable) source;
    }

    @Override
    public Object invoke() {
        return source.iterator();
    }
}
