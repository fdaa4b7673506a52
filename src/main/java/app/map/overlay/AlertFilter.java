/*
 * Name predicates for list filtering, chosen by id. Id 0 is true for stops whose name does not
 * contain the query, id 1 is true for layer features whose name contains it, and any other id is
 * true for stops whose name starts with it. Only the name goes through stripDiacritics; the query
 * is compared as given.
 */
package app.map.overlay;

import app.api.LayerFeatureInfo;
import P1.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import Y1.StringSearch;
import Y1.StringUtils;

public final class AlertFilter implements UnaryFunction {
    public final int id;
    public final String query;

    /**
     * The argument order is query first, then id.
     */
    public AlertFilter(String query, int id) {
        this.id = id;
        this.query = query;
    }

    @Override
    public final Object invoke(Object value) {
        int id = this.id;
        String query = this.query;
        switch (id) {
            case 0:
                NamedItem namedItem = (NamedItem) value;
                Intrinsics.checkNotNullParameter(namedItem, "it");
                return Boolean.valueOf(!StringSearch.contains(TransitData.stripDiacritics(namedItem.name), query, false));
            case 1:
                LayerFeatureInfo layerFeatureInfo = (LayerFeatureInfo) value;
                Intrinsics.checkNotNullParameter(layerFeatureInfo, "it");
                return Boolean.valueOf(StringSearch.contains(TransitData.stripDiacritics(layerFeatureInfo.name), query, false));
            default:
                NamedItem namedItem2 = (NamedItem) value;
                Intrinsics.checkNotNullParameter(namedItem2, "it");
                return Boolean.valueOf(StringUtils.startsWith(TransitData.stripDiacritics(namedItem2.name), query));
        }
    }
}
