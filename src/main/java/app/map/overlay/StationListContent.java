/*
 * Builds a station list's items in order: a recent-stations item only when recents is non-empty,
 * then one item per result, then a no-results item when the condition below holds, and finally a
 * trailing item.
 */
package app.map.overlay;

import java.util.List;

import lambdas.ItemIndexLambda;
import model.ItemKeySelectors;

public final class StationListContent implements P1.c_2 {
    public final boolean $expanded;
    public final J.d0_2 $query;
    public final List $recents;
    public final List $results;
    public final J.d0_2 $selection;

    /**
     * Each argument is stored as given, and g reads the fields again on every call.
     */
    public StationListContent(List recents, List results, boolean expanded, J.d0_2 selection, J.d0_2 query) {
        this.$recents = recents;
        this.$results = results;
        this.$expanded = expanded;
        this.$selection = selection;
        this.$query = query;
    }

    @Override
    public final Object g(Object obj) {
        t.g_2 scope = (t.g_2) obj;
        List recents = this.$recents;
        // An empty recents list adds no recent-stations item.
        if (!recents.isEmpty()) {
            RecentStationsContent recentStationsContent = new RecentStationsContent(1, recents, this.$expanded);
            t.g_2.a(scope, new R.a_2(-1978545065, recentStationsContent, true));
        }
        ItemKeySelectors keySelector = new ItemKeySelectors(21);
        List results = this.$results;
        int size = results.size();
        ItemIndexLambda itemKey = new ItemIndexLambda(keySelector, 16, results);
        ListItemAccessor listItemAccessor = new ListItemAccessor(results, 0);
        R.a_2 composableLambdaImpl = new R.a_2(-632812321, new AlertListContent(results, this.$selection, 1), true);
        // The count, key function and item accessor all read the same results list, so indices
        // from 0 to size minus 1 line up across them.
        scope.b(size, itemKey, listItemAccessor, composableLambdaImpl);
        // Non-blank query with nothing to show
        if (!Y1.l_2.s0((String) this.$query.getValue()) && recents.isEmpty() && results.isEmpty()) {
            t.g_2.a(scope, SheetComposables.noResultsItem);
        }
        // This is added on every call and always comes last, even when both lists are empty.
        t.g_2.a(scope, SheetComposables.trailingItem);
        return kotlin.Unit.INSTANCE;
    }
}
