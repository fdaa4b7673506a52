/*
 * Fills a lazy list scope with a fixed leading item, then a body chosen by the stop list, then a
 * fixed trailing item. A null list yields one placeholder item and an empty list a different one.
 * A non-empty list yields one lazy item per stop, each drawn by LazyItemContent with the stored
 * radius, collapse flag and click handler.
 */
package app.map.overlay;

import app.api.FunctionTable;
import app.functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import items.ItemKeyFunction;
import lambdas.TimeRange;
import lists.LazyListScope;

import java.util.List;

public final class DepartureListContent implements UnaryFunction {
    public final List stops;
    public final double distance;
    public final boolean expanded;
    public final UnaryFunction onStopClick;

    public DepartureListContent(List stops, double distance, boolean expanded, UnaryFunction onStopClick) {
        this.stops = stops;
        this.distance = distance;
        this.expanded = expanded;
        this.onStopClick = onStopClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Added before the branch, so the leading item is present in every case, including a null
        // list.
        LazyListScope.item(scope, MapIcons.tramIcon);
        List list = this.stops;
        if (list == null) {
            LazyListScope.item(scope, MapIcons.ferryIcon);
        } else {
            if (list.isEmpty()) {
                LazyListScope.item(scope, MapIcons.alertIcon);
            } else {
                int num19 = list.size();
                FunctionTable template = new FunctionTable(22);
                ItemKeyFunction keyFunction = new ItemKeyFunction(template, 17, list);
                ListItemAccessor typeFunction = new ListItemAccessor(list, 2);
                double retainedRadius = this.distance;
                boolean autoCollapse = this.expanded;
                UnaryFunction onStopClick = this.onStopClick;
                LazyItemContent stops = new LazyItemContent(list, retainedRadius, autoCollapse, onStopClick, 1);
                // Registers exactly list.size() items, and the key, type and content functions all
                // read the same list. Three stops therefore give indices 0 to 2 to each of them.
                // The stored fields are copied into locals first, so each content instance gets
                // the values this run saw.
                scope.items(num19, keyFunction, typeFunction, new TimeRange(-632812321, stops, true));
            }
        }
        LazyListScope.item(scope, MapIcons.stopIcon);
        return Unit.INSTANCE;
    }
}
