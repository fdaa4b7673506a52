/*
 * Holds the stats screen's composable functions, the vehicle type labels and a number formatter.
 * StatsScreen keeps four state slots across passes and resolves the selected Journey from the
 * selected id, falling back to D1.m_2.i0 over the journeys. It starts a load effect once and a
 * layer stats effect keyed on the route's data and source, then hands everything to
 * TrafficScreenContent as the lazy list body. DistributionCard, RankingCard and FeedCard each draw
 * a card with corner size 16. Each stores a wrapper holding its own arguments on the scope from
 * composer.t() when that scope is non-null.
 */
package app.stats;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import G.E0_2;
import G.H0_2;
import G.M2_2;

import J.X_2;
import J.d0_2;
import J.t0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.map.overlay.TransitData;
import app.map.overlay.Journey;
import app.home.ComposeLambda;
import app.api.LayerData;
import app.api.LayerSourceData;
import app.theme.DarkThemeKt;

import kotlin.jvm.internal.Intrinsics;
import runtime.StateFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import s.h0;

public abstract class TransitUiKt {
    /**
     * Maps vehicle type keys to display labels. It is declared as Object, so readers such as
     * VehicleTypeContent cast it to Map, where a missing key gives null.
     */
    public static final Object typeLabels = MapsKt.mapOf(new kotlin.Pair("tram", "Tramwaj"), new kotlin.Pair("bus", "Autobus"),
            new kotlin.Pair("trolley", "Trolejbus"), new kotlin.Pair("metro", "Metro"), new kotlin.Pair("suburban", "Kolej miejska"),
            new kotlin.Pair("rail", "Kolej regionalna"), new kotlin.Pair("intercity", "Kolej dalekobie\u017cna"),
            new kotlin.Pair("night", "Nocny"), new kotlin.Pair("coach", "Autokar"), new kotlin.Pair("ferry", "Prom"),
            new kotlin.Pair("cable", "Kolej linowa"), new kotlin.Pair("special", "Specjalna"));

    // The file's state as its callers touch it: the vehicle type labels.
    public static final Object instance = typeLabels;

    /**
     * Sorts the entries of stats.distribution with EntryValueComparator(4) and reads
     * TransitData.currentSecondOfDay once per pass. It hands both, with one colour from the E0_2
     * read through composer.l(H0_2.a), to VehiclesInMotionCard.
     */
    public static final void DistributionCard(RouteStats stats, boolean darkMode, J.p_2 composer, int i) {
        composer.U(-2028589000);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.i(stats) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The darkMode bit pair 48 is added only when the caller left it clear. The card is drawn
        // unless the combined flags masked by 19 give 18 and composer.z() is true.
        if ((((i & 48) == 0 ? i2 | (composer.h(darkMode) ? 32 : 16) : i2) & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            List sorted = D1.m_2.t0((Iterable) stats.distribution.entrySet(), new EntryValueComparator(4));
            long color = ((E0_2) composer.l(H0_2.a)).B_3;
            double nowSeconds = TransitData.currentSecondOfDay();
            x.d_2 shape = x.e_2.b(16);
            M2_2.f(androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0F), shape, null, null, null,
                    R.f_2.b(-959029974, new VehiclesInMotionCard(stats, color, sorted, darkMode, nowSeconds), composer), composer, 196614, 28);
        }
        t0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ChartWrapper(stats, darkMode, i);
        }
    }

    /**
     * The items are Triples of label, count and colour. An empty list stores a LabelledListWrapper
     * with mode 0 and returns before any card is drawn. A non-empty list ends by storing the mode
     * 1 wrapper.
     */
    public static final void RankingCard(String title, ArrayList items, J.p_2 composer, int i) {
        composer.U(1528371594);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((((i & 48) == 0 ? i2 | (composer.i(items) ? 32 : 16) : i2) & 19) == 18 && composer.z()) {
            composer.N();
        } else {
            if (items.isEmpty()) {
                t0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new LabelledListWrapper(title, items, i, 0);
                }
                return;
            }
            Iterator it = items.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            // The loop scans every count for the largest. For example, counts 3, 7 and 5 give 7.
            int intValue = ((Number) ((kotlin.Triple) it.next()).getSecond()).intValue();
            while (it.hasNext()) {
                int intValue2 = ((Number) ((kotlin.Triple) it.next()).getSecond()).intValue();
                if (intValue < intValue2) {
                    intValue = intValue2;
                }
            }
            // The maximum is clamped to at least 1, so a list whose counts are all 0 passes 1 to
            // HourlyBreakdownCard rather than 0.
            int maxCount = intValue < 1 ? 1 : intValue;
            x.d_2 shape = x.e_2.b(16);
            M2_2.f(androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0F), shape, null, null, null,
                    R.f_2.b(1558538876, new HourlyBreakdownCard(title, items, maxCount), composer), composer, 196614, 28);
        }
        t0_2 scope2 = composer.t();
        if (scope2 != null) {
            scope2.d = new LabelledListWrapper(title, items, i, 1);
        }
    }

    // The live card under the name the stats list's item calls.
    public static final void showRouteSection(Journey selectedRoute, J.p_2 composer, int i) {
        FeedCard(selectedRoute, composer, i);
    }

    /**
     * Takes the route's vehicles and its feed's rail flag. The live map is read from
     * TransitData.trainsByKey on every pass.
     */
    public static final void FeedCard(Journey selectedRoute, J.p_2 composer, int i) {
        composer.U(1235177575);
        if ((((i & 6) == 0 ? (composer.i(selectedRoute) ? 4 : 2) | i : i) & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            List entries = selectedRoute.vehicles();
            boolean realtime = selectedRoute.layer.feed.rail;
            Map live = (Map) TransitData.trainsByKey.getValue();
            // The card is skipped only when there are no vehicle entries and the feed is either
            // not rail or has an empty live map. A rail feed with live trains is still drawn with
            // no entries. The skip stores the mode 0 ModeWrapper, and the drawn path stores mode
            // 1.
            if (entries.isEmpty() && (!realtime || live.isEmpty())) {
                t0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new ModeWrapper(selectedRoute, i, 0);
                }
                return;
            }
            x.d_2 shape = x.e_2.b(16);
            M2_2.f(androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0F), shape, null, null, null,
                    R.f_2.b(-1994456523, new TrainStatusContent(entries, realtime, selectedRoute), composer), composer, 196614, 28);
        }
        t0_2 scope2 = composer.t();
        if (scope2 != null) {
            scope2.d = new ModeWrapper(selectedRoute, i, 1);
        }
    }

    public static final void StatsScreen(int changed, J.p_2 composer) {
        composer.U(-1425972130);
        // The screen body runs when changed is non-zero or composer.z() is false. Otherwise
        // composer.N() is the only call before the scope wrapper.
        if (changed != 0 || !composer.z()) {
            composer.S(-1503497111);
            Object slot = composer.I();
            X_2 empty = J.l_2.a;
            X_2 policy = X_2.i;
            if (slot == empty) {
                slot = J.d_2.K(null, policy);
                composer.c0(slot);
            }
            d0_2 initialData = (d0_2) slot;
            composer.q(false);
            composer.S(-1503495067);
            Object slot2 = composer.I();
            if (slot2 == empty) {
                slot2 = J.d_2.K(null, policy);
                composer.c0(slot2);
            }
            d0_2 initialStatus = (d0_2) slot2;
            composer.q(false);
            composer.S(-1503493143);
            Object slot3 = composer.I();
            if (slot3 == empty) {
                slot3 = J.d_2.K(null, policy);
                composer.c0(slot3);
            }
            d0_2 layerResult = (d0_2) slot3;
            composer.q(false);
            composer.S(-1503488891);
            Object slot4 = composer.I();
            if (slot4 == empty) {
                slot4 = J.d_2.K(null, policy);
                composer.c0(slot4);
            }
            d0_2 selectedId = (d0_2) slot4;
            composer.q(false);
            // This is a linear search for the journey whose source id equals the selected id.
            // Intrinsics.areEqual treats null as equal only to null, so a null selection matches
            // only a source whose getId() is null.
            Iterator it = TransitData.getJourneys().iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!Intrinsics.areEqual(((Journey) next).source.getId(), (String) selectedId.getValue()));
            Journey selectedRoute = (Journey) next;
            if (selectedRoute == null) {
                selectedRoute = (Journey) D1.m_2.i0(TransitData.getJourneys());
            }
            // When no journey resolves, layerData and layerSourceData are both null, and that null
            // pair becomes the layer effect's keys.
            LayerData layerData = selectedRoute != null ? selectedRoute.getData() : null;
            LayerSourceData layerSourceData = selectedRoute != null ? selectedRoute.getSource() : null;
            boolean darkTheme = DarkThemeKt.isDarkTheme(composer);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Unit unit = Unit.INSTANCE;
            composer.S(-1503480252);
            Object slot5 = composer.I();
            if (slot5 == empty) {
                // The load effect is built only when its slot is empty. It runs with the constant
                // key Unit, so a new key never restarts it.
                slot5 = new InitialLoadEffect(initialData, initialStatus, null);
                composer.c0(slot5);
            }
            P1.e_2 loadEffect = (P1.e_2) slot5;
            composer.q(false);
            J.d_2.d(composer, loadEffect, unit);
            composer.S(-1503468170);
            boolean keysChanged = composer.i(layerData) | composer.i(layerSourceData);
            Object slot6 = composer.I();
            // The layer effect is rebuilt when keysChanged reports a change in either layerData or
            // layerSourceData. It is then handed to J.d_2.e with those same two values as keys.
            if (keysChanged || slot6 == empty) {
                slot6 = new LayerStatsEffect(layerData, layerSourceData, layerResult, null);
                composer.c0(slot6);
            }
            P1.e_2 layerEffect = (P1.e_2) slot6;
            composer.q(false);
            J.d_2.e(layerData, layerSourceData, layerEffect, composer);
            float padding = 16;
            h0 contentPadding = new h0(padding, padding, padding, padding);
            s.b_2 arrangement = s.j.a;
            s.g_2 spacing = new s.g_2(10);
            composer.S(-1503456112);
            boolean contentChanged = composer.i(selectedRoute) | composer.h(darkTheme);
            Object slot7 = composer.I();
            if (contentChanged || slot7 == empty) {
                // The list body is rebuilt when the selected route or the dark theme flag changes.
                // The four slots are passed to it cast to StateFlow.
                composer.c0(slot7 = new TrafficScreenContent(selectedRoute, (StateFlow) selectedId, (StateFlow) layerResult, darkTheme, (StateFlow) initialStatus, (StateFlow) initialData));
            }
            P1.c_2 listContent = (P1.c_2) slot7;
            composer.q(false);
            g1.d_2.B(null, null, contentPadding, false, spacing, null, null, false, listContent, composer, 24960, 235);
        } else {
            composer.N();
        }
        t0_2 scope = composer.t();
        if (scope != null) {
            // Stores ComposeLambda with the changed value and 6 on the scope, whether or not the
            // body ran.
            scope.d = new ComposeLambda(changed, 6);
        }
    }

    /**
     * Formats with grouping and no decimals, rounding half up, so the default locale decides the
     * grouping mark. Where that mark is ',', 1234.6 becomes "1,235" before Y1.s_2.e0 receives ','
     * and ' '.
     */
    public static final String formatCount(double d) {
        return Y1.s_2.e0(String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)), ',', ' ');
    }
}
