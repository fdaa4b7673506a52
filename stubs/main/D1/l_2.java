// Stands in for the Kotlin stdlib's ArraysKt (minified; n0 = sum): hands on to the real one.
package D1;

import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    public static int n0(int[] values) {
        return ArraysKt.sum(values);
    }
}
