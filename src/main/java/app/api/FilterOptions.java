/*
 * Immutable set of trip search filters: an arrive-by flag, an optional time, a transfer limit, the
 * allowed mode categories and a strict boarding flag.
 */
package app.api;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FilterOptions {
    public final boolean arriveBy;
    public final Integer time;
    public final int maxTransfers;
    public final Set<String> categories;
    public final boolean strictBoarding;

    public FilterOptions(boolean arriveBy, Integer time, int maxTransfers, Set<String> categories, boolean strictBoarding) {
        // Only categories is null-checked, and a failure reports the name "modes"; time may be
        // null.
        Intrinsics.checkNotNullParameter(categories, "modes");
        this.arriveBy = arriveBy;
        this.time = time;
        this.maxTransfers = maxTransfers;
        this.categories = categories;
        this.strictBoarding = strictBoarding;
    }
}
