/*
 * Fills a lazy column in a fixed order: a header item built from the named item, a trainIcon item
 * only when the list is empty, one row per list element drawn by LazyItemContent case 0, and a
 * closing busIcon item.
 */
package app.map.overlay;

import app.functions.UnaryFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListBuilder implements UnaryFunction {
    public final NamedItem header;
    public final List items;
    public final double radius;
    public final boolean enabled;
    public final UnaryFunction onClick;

    public LazyListBuilder(List items, NamedItem header, double radius, boolean enabled, UnaryFunction onClick) {
        this.items = items;
        this.header = header;
        this.radius = radius;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object idx) {
        // The argument is the LazyListScope receiver, not an index.
        LazyListScope $this$LazyColumn = (LazyListScope) idx;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        NamedItem item = this.header;
        TripCityLambda headerLambda = new TripCityLambda(1, item);
        LazyListScope.item($this$LazyColumn, new TimeRange(1777637274, headerLambda, true));
        List list = this.items;
        if (list.isEmpty()) {
            // The rows call below still runs with size 0, so an empty list shows the header,
            // trainIcon and busIcon only.
            LazyListScope.item($this$LazyColumn, MapIcons.trainIcon);
        }
        int size = list.size();
        ListItemAccessor accessor = new ListItemAccessor(list, 1);
        // Index 0 selects the RouteInfo departure-row branch.
        LazyItemContent itemContent = new LazyItemContent(list, this.radius, this.enabled, this.onClick, 0);
        $this$LazyColumn.items(size, null, accessor, new TimeRange(-632812321, itemContent, true));
        LazyListScope.item($this$LazyColumn, MapIcons.busIcon);
        return Unit.INSTANCE;
    }
}
