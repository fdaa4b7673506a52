/*
 * One Comparator covers several orderings, chosen by kind, and casts both arguments to the type
 * that kind expects. Kind 0 puts markers in descending angle. Kind 1 puts journeys with a
 * default-flag feed first, then non-country keys, then country keys. Kind 2 puts items in
 * descending count. Kind 3 orders type names by their position among the transport type keys. Kind
 * 5 orders map entries by ascending minimum value. Kind 4 and any other kind order routes by
 * ascending priority.
 */
package app.map.overlay;

import java.util.Comparator;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class SortKeyComparator implements Comparator {

  public final int kind;
  public SortKeyComparator(int kind) { this.kind = kind; }

  @Override
  public final int compare(Object obj0, Object obj1) {
    switch (kind) {
      case 0:
      // Swapping the arguments gives descending order.
      return ComparisonsKt.compareValues(((MapMarker) obj1).angle, ((MapMarker) obj0).angle);
      case 1:
      Journey journey = (Journey) obj0;
      // Each journey maps to a rank: 0 for a default feed, 1 for a non-country key and 2 for a
      // country key, and the lower rank comes first.
      return ComparisonsKt.compareValues(journey.key.feed.defaultFlag ? 0 : !journey.key.isCountry() ? 1 : 2, ((Journey) obj1).key.feed.defaultFlag ? 0 : !(((Journey) obj1).key.isCountry()) ? 1 : 2);
      case 2:
      return ComparisonsKt.compareValues(((NamedItem) obj1).count, ((NamedItem) obj0).count);
      case 3:
      // Unknown types sort last
      String str0 = (String) obj0;
      Object object = TransitScreens.transportTypes;
      Iterable typeKeys = ((Map) object).keySet();
      Object object2 = CollectionsKt.indexOf(typeKeys, str0);
      // Type names missing from the keys get rank 99.
      if (((Integer) object2).intValue() < 0) object2 = 99;
      String str1 = (String) obj1;
      Iterable otherTypeKeys = ((Map) object).keySet();
      int i3 = CollectionsKt.indexOf(otherTypeKeys, str1);
      if (i3 < 0) i3 = 99;
      return ComparisonsKt.compareValues((Integer) object2, Integer.valueOf(i3));
      case 4:
      return ComparisonsKt.compareValues(((RouteInfo) obj0).priority, ((RouteInfo) obj1).priority);
      case 5:
      Map.Entry entry = (Map.Entry) obj0;
      // The entries are compared by their StatsAccumulator values only; keys never break ties.
      return ComparisonsKt.compareValues(((StatsAccumulator) entry.getValue()).minValue, ((StatsAccumulator) ((Map.Entry) obj1).getValue()).minValue);
      default:
      return ComparisonsKt.compareValues(((RouteInfo) obj0).priority, ((RouteInfo) obj1).priority);
    }
  }
}
