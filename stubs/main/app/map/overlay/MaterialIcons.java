// Stands in for the Kotlin stdlib's ComparisonsKt.compareValues: hands on to the real one.
package app.map.overlay;

import kotlin.comparisons.ComparisonsKt;

public final class MaterialIcons {
    private MaterialIcons() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
