package app.api;

import java.util.Set;

public final class FilterOptions {
    public final boolean avoidTransfers;
    public final Integer maxPrice;
    public final int limit;
    public final Set modes;
    public final boolean showAll;

    public FilterOptions(boolean avoidTransfers, Integer maxPrice, int limit, Set modes, boolean showAll) {
        Q1.Intrinsics.e(modes, "modes");
        this.avoidTransfers = avoidTransfers;
        this.maxPrice = maxPrice;
        this.limit = limit;
        this.modes = modes;
        this.showAll = showAll;
    }
}
