// Stands in for the Kotlin stdlib's SetsKt (minified; X = minus, Y = plus): hands on to the real one.
package D1;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class F_2 {
    private F_2() {
    }

    public static Set X(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set Y(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
