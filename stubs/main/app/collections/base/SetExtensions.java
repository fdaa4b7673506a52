// Stands in for the Kotlin stdlib's SetsKt (plus, minus of one element): hands on to the real one.
package app.collections.base;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class SetExtensions {
    private SetExtensions() {
    }

    public static LinkedHashSet plus(Set set, Object element) {
        return new LinkedHashSet(SetsKt.plus(set, element));
    }

    public static LinkedHashSet minus(Set set, Object element) {
        return new LinkedHashSet(SetsKt.minus(set, element));
    }
}
