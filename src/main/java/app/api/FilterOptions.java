package app.api;

import java.util.Set;

public final class FilterOptions {
    public final boolean arriveBy;
    public final Integer time;
    public final int maxTransfers;
    public final Set<String> categories;
    public final boolean strictBoarding;

    public FilterOptions(boolean arriveBy, Integer time, int maxTransfers, Set<String> categories, boolean strictBoarding) {
        Q1.Intrinsics.e(categories, "modes");
        this.arriveBy = arriveBy;
        this.time = time;
        this.maxTransfers = maxTransfers;
        this.categories = categories;
        this.strictBoarding = strictBoarding;
    }
}
