/*
 * Supplies three lazy list item bodies that all read one RouteStats, chosen by kind. Kind 0 builds
 * nine value and label pairs and lays them out as a column of rows, three cards per row. Kind 1
 * turns topDepartures into ranking entries. Any other kind does the same for carrierTrips. Both
 * ranking branches pass their entries to TransitUiKt.RankingCard with a fixed title.
 */
package app.stats;

import kotlin.Unit;

import D1.G_2;

import G.E0_2;
import G.H0_2;
import G.M2_2;

import J.o0_2;

import app.map.overlay.JourneyFeatures;
import app.map.overlay.TransitCardContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.jvm.internal.Intrinsics;
import s.l0_2;
import s.m0_2;
import s.n0_2;

/**
 * The kind fixed at construction picks the branch in e on every call. Only 0 and 1 have their own
 * cases, and every other value falls to the default branch.
 */
public final class TransitSummaryContent implements P1.f_2 {
    public final int kind;
    public final RouteStats stats;

    public TransitSummaryContent(RouteStats routeStats, int i) {
        this.kind = i;
        this.stats = routeStats;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        RouteStats routeStats = this.stats;
        switch (this.kind) {
            case 0:
                t.d_2 lazyItemScope = (t.d_2) obj;
                J.p_2 composer = (J.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Mask 17 equals 16 only when bit 16 is set and bit 1 is clear. Even then the grid
                // is still drawn unless composer.z() is true as well.
                if ((intValue & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // The int counts widen to double for formatCount, so grouping follows the
                    // default locale, as described at formatCount.
                    String tripsValue = TransitUiKt.formatCount(routeStats.tripCount);
                    kotlin.Pair tripsCell = new kotlin.Pair(tripsValue, "kurs\u00f3w");
                    String linesValue = TransitUiKt.formatCount(routeStats.lineCount);
                    // Here carrierCount is concatenated raw, unlike the other numbers, so 1500
                    // carriers would show as "1500" with no grouping.
                    String linesLabel = "linii \u00b7 " + routeStats.carrierCount + " przewo\u017an.";
                    kotlin.Pair linesCell = new kotlin.Pair(linesValue, linesLabel);
                    String stopsValue = TransitUiKt.formatCount(routeStats.stopCount);
                    kotlin.Pair stopsCell = new kotlin.Pair(stopsValue, "przystank\u00f3w");
                    double vehicleKm = routeStats.vehicleKm;
                    String vehicleKmValue = TransitUiKt.formatCount(vehicleKm);
                    kotlin.Pair vehicleKmCell = new kotlin.Pair(vehicleKmValue, "wozokilometr\u00f3w");
                    double vehicleHours = routeStats.vehicleHours;
                    String vehicleHoursValue = TransitUiKt.formatCount(vehicleHours);
                    kotlin.Pair vehicleHoursCell = new kotlin.Pair(vehicleHoursValue, "wozogodzin");
                    String peakValue = TransitUiKt.formatCount(routeStats.peakTrips);
                    String peakLabel = B.j.k("w szczycie (", JourneyFeatures.formatClock(routeStats.peakTime), ")");
                    kotlin.Pair peakCell = new kotlin.Pair(peakValue, peakLabel);
                    // The average speed is vehicleKm divided by vehicleHours, computed only when
                    // vehicleHours is positive. A zero or negative figure shows the en dash
                    // instead of dividing by zero. For example, 1500 km over 60 h gives 25.0.
                    // "%.1f" uses the default locale's decimal mark, and the result then goes
                    // through Y1.s_2.e0 with '.' and ','.
                    String averageSpeed = vehicleHours > 0.0d
                            ? Y1.s_2.e0(String.format("%.1f",
                            Arrays.copyOf(new Object[]{Double.valueOf(vehicleKm / vehicleHours)}, 1)), '.', ',') : "\u2013";
                    // The array is filled at indices 0 to 8 further down, and that order decides
                    // the grid. The rows are trips, lines and stops; then vehicle kilometres,
                    // vehicle hours and peak; then speed, service span and median.
                    kotlin.Pair[] cells = new kotlin.Pair[9];
                    kotlin.Pair speedCell = new kotlin.Pair(averageSpeed, "km/h \u015brednio");
                    // The service span joins the clock text of firstDeparture and lastDeparture
                    // with an en dash.
                    String serviceSpan = JourneyFeatures.formatClock(routeStats.firstDeparture) + "\u2013" + JourneyFeatures.formatClock(routeStats.lastDeparture);
                    kotlin.Pair spanCell = new kotlin.Pair(serviceSpan, "pierwszy \u2013 ostatni");
                    // The median cell's value is medianTripMinutes plus " min". Its label carries
                    // medianTripKm with one decimal, formatted the same way as the average speed.
                    String medianMinutes = TransitUiKt.formatCount(routeStats.medianTripMinutes).concat(" min");
                    String medianLabel = B.j.k("mediana kursu (",
                            Y1.s_2.e0(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(routeStats.medianTripKm)}, 1)),
                            '.', ','), " km)");
                    kotlin.Pair medianCell = new kotlin.Pair(medianMinutes, medianLabel);
                    cells[0] = tripsCell;
                    cells[1] = linesCell;
                    cells[2] = stopsCell;
                    cells[3] = vehicleKmCell;
                    cells[4] = vehicleHoursCell;
                    cells[5] = peakCell;
                    cells[6] = speedCell;
                    cells[7] = spanCell;
                    cells[8] = medianCell;
                    List list = D1.n_2.T(cells);
                    s.b_2 arrangement = s.j.a;
                    float spacing = 8;
                    s.g_2 columnSpacing = new s.g_2(spacing);
                    V.n_2 modifier = V.n_2.a;
                    // The outer column spaces its rows 8 apart. The same spacing value is reused
                    // between the cards inside each row.
                    s.s_2 columnPolicy = s.q_2.a(columnSpacing, V.b_2.p, composer, 6);
                    int keyHash = composer.P;
                    o0_2 localMap = composer.n();
                    V.q_2 materialized = V.a_2.d(composer, modifier);
                    t0.l_2.c.getClass();
                    t0.j nodeFactory = t0.k_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    J.d_2.R(composer, t0.k_2.f, columnPolicy);
                    J.d_2.R(composer, t0.k_2.e, localMap);
                    t0.i_2 keyHashSetter = t0.k_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                        B.j.r(keyHash, composer, keyHash, keyHashSetter);
                    }
                    J.d_2.R(composer, t0.k_2.d, materialized);
                    composer.S(756648866);
                    // Group the cells into rows of three.
                    ArrayList rows;
                    // For indexable lists the rows are cut by position. With 9 cells, fullRows is
                    // 3 and partialRow is 0, so start runs 0, 3 and 6, each giving a chunk of 3.
                    // With 10 cells a fourth row of one cell would follow. The start >= 0 test
                    // stops the loop if start += 3 overflows.
                    if (list instanceof RandomAccess) {
                        int size = list.size();
                        int fullRows = size / 3;
                        int partialRow = size % 3 == 0 ? 0 : 1;
                        rows = new ArrayList<>(fullRows + partialRow);
                        for (int start = 0; start >= 0 && start < size; start += 3) {
                            int rowSize = size - start;
                            // rowSize is capped at 3, so only the last chunk can be shorter.
                            if (3 <= rowSize) {
                                rowSize = 3;
                            }
                            ArrayList chunk = new ArrayList<>(rowSize);
                            for (int offset = 0; offset < rowSize; offset++) {
                                chunk.add(list.get(offset + start));
                            }
                            rows.add(chunk);
                        }
                    } else {
                        // Other lists are walked through an iterator instead. An empty list takes
                        // D1.v_2.d, and a non-empty one takes the iterator built from G_2. Each
                        // list that iterator yields becomes one row.
                        rows = new ArrayList<>();
                        Iterator iterator = list.iterator();
                        Iterator windows;
                        if (!iterator.hasNext()) {
                            windows = D1.v_2.d;
                        } else {
                            windows = A2.m_2.H(new G_2(iterator, null));
                        }
                        while (windows.hasNext()) {
                            rows.add((List) windows.next());
                        }
                    }
                    // Each row becomes its own horizontal layout with spacing 8 and vertical
                    // alignment V.b_2.m. It is set up with the same node-creation and setter steps
                    // as the outer column.
                    Iterator rowIterator = rows.iterator();
                    while (rowIterator.hasNext()) {
                        Iterable row = (List) rowIterator.next();
                        s.b_2 rowArrangement = s.j.a;
                        m0_2 rowPolicy = l0_2.b(new s.g_2(spacing), V.b_2.m, composer, 6);
                        int rowKeyHash = composer.P;
                        o0_2 rowLocalMap = composer.n();
                        V.q_2 rowMaterialized = V.a_2.d(composer, modifier);
                        t0.l_2.c.getClass();
                        t0.j rowNodeFactory = t0.k_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(rowNodeFactory);
                        } else {
                            composer.f0();
                        }
                        J.d_2.R(composer, t0.k_2.f, rowPolicy);
                        J.d_2.R(composer, t0.k_2.e, rowLocalMap);
                        t0.i_2 rowKeyHashSetter = t0.k_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                            B.j.r(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                        }
                        J.d_2.R(composer, t0.k_2.d, rowMaterialized);
                        composer.S(822953149);
                        // Every cell gets the same n0_2.a(1.0F) modifier and a shape of corner
                        // size 14. Its content is a TransitCardContent holding the value, 4 and
                        // the label.
                        for (kotlin.Pair cell : (Iterable<kotlin.Pair>) row) {
                            String value = (String) cell.getFirst();
                            String label = (String) cell.getSecond();
                            x.d_2 shape = x.e_2.b(14);
                            M2_2.f(n0_2.a(1.0F), shape, null, null, null,
                                    R.f_2.b(-1752297767, new TransitCardContent(value, 4, label), composer), composer, 196608, 28);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return unit;
            case 1:
                t.d_2 lazyItemScope2 = (t.d_2) obj;
                J.p_2 composer2 = (J.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) == 16 && composer2.z()) {
                    composer2.N();
                } else {
                    composer2.S(756711736);
                    // Each (name, count) pair from topDepartures becomes a Triple of name, count
                    // and a colour. The colour is field a of the E0_2 read through
                    // composer.l(H0_2.a), so every entry shares one colour.
                    ArrayList arrayList = routeStats.topDepartures;
                    int capacity = D1.o_2.Y(arrayList, 10);
                    ArrayList arrayList2 = new ArrayList(capacity);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        kotlin.Pair entry = (kotlin.Pair) it.next();
                        String name = (String) entry.getFirst();
                        int count = ((Number) entry.getSecond()).intValue();
                        long color = ((E0_2) composer2.l(H0_2.a)).a;
                        arrayList2.add(new kotlin.Triple(name, Integer.valueOf(count), new c0.w_2(color)));
                    }
                    composer2.q(false);
                    // An empty topDepartures list reaches RankingCard unchanged, and RankingCard
                    // draws no card for it.
                    TransitUiKt.RankingCard("Najwi\u0119cej odjazd\u00f3w", arrayList2, composer2, 6);
                }
                return unit;
            default:
                t.d_2 lazyItemScope3 = (t.d_2) obj;
                J.p_2 composer3 = (J.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.z()) {
                    composer3.N();
                } else {
                    composer3.S(756716793);
                    // This branch mirrors kind 1 for carrierTrips, but it takes field j_2 of the
                    // same E0_2 as the shared colour.
                    ArrayList arrayList3 = routeStats.carrierTrips;
                    int capacity2 = D1.o_2.Y(arrayList3, 10);
                    ArrayList arrayList4 = new ArrayList(capacity2);
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        kotlin.Pair entry2 = (kotlin.Pair) it2.next();
                        String name2 = (String) entry2.getFirst();
                        int count2 = ((Number) entry2.getSecond()).intValue();
                        long color2 = ((E0_2) composer3.l(H0_2.a)).j_2;
                        arrayList4.add(new kotlin.Triple(name2, Integer.valueOf(count2), new c0.w_2(color2)));
                    }
                    composer3.q(false);
                    TransitUiKt.RankingCard("Przewo\u017anicy (kursy)", arrayList4, composer3, 6);
                }
                return unit;
        }
    }
}
