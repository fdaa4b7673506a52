/*
 * Supplies two lazy list item bodies over one RouteStats, picked by kind. Kind 0 draws
 * TransitUiKt.DistributionCard with the dark theme flag. Any other kind turns vehicleTypeTrips
 * into ranking entries for TransitUiKt.RankingCard. Each entry takes its label from
 * TransitUiKt.typeLabels and its colour from TransitColors.lookupColor.
 */
package app.stats;

import kotlin.Unit;

import app.home.TransitColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleTypeContent implements P1.f_2 {
    public final int kind;
    public final RouteStats stats;
    public final boolean darkTheme;

    public VehicleTypeContent(RouteStats routeStats, boolean z, int i) {
        this.kind = i;
        this.stats = routeStats;
        this.darkTheme = z;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                t.d_2 lazyItemScope = (t.d_2) obj;
                J.p_2 composer = (J.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Mask 17 equals 16 only when bit 16 is set and bit 1 is clear. Even then the card
                // is still drawn unless composer.z() is also true.
                if ((intValue & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // Passes 0 as the flags, so DistributionCard runs its own checks on stats and
                    // darkTheme.
                    TransitUiKt.DistributionCard(this.stats, this.darkTheme, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                t.d_2 lazyItemScope2 = (t.d_2) obj;
                J.p_2 composer2 = (J.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.z()) {
                    composer2.N();
                } else {
                    ArrayList arrayList = this.stats.vehicleTypeTrips;
                    int capacity = D1.o_2.Y(arrayList, 10);
                    ArrayList arrayList2 = new ArrayList(capacity);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        kotlin.Pair entry = (kotlin.Pair) it.next();
                        String type = (String) entry.getFirst();
                        int count = ((Number) entry.getSecond()).intValue();
                        // A type key missing from typeLabels keeps the raw key as its label. For
                        // example, a type "x" is listed as "x".
                        String label = (String) ((Map) TransitUiKt.typeLabels).get(type);
                        if (label == null) {
                            label = type;
                        }
                        // The colour is looked up by the raw type key, not the label, so a type
                        // with no label still gets its own colour.
                        arrayList2.add(new kotlin.Triple(label, Integer.valueOf(count), new c0.w_2(TransitColors.lookupColor(type, this.darkTheme))));
                    }
                    // An empty vehicleTypeTrips list yields no entries, and RankingCard then draws
                    // nothing.
                    TransitUiKt.RankingCard("Rodzaje pojazd\u00f3w (kursy)", arrayList2, composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
