/*
 * Supplies six Compose content bodies behind one three-argument lambda, chosen by caseIndex. Case
 * 0 is a row of layer filter chips, case 1 a padded item name, case 2 a theme chooser card, case 3
 * a city card listing its feeds, case 4 a "city · feed" heading, and any other index a route
 * section. Each case casts the single captured object to its own type (List, NamedItem, Context,
 * City, LayerKey or Journey), so whoever creates the lambda must pair the index with the right
 * object. The second argument is the composer and the third the changed flags, which every case
 * checks first to decide whether to skip its body.
 */
package app.map.overlay;

import G.C4;
import G.E4;
import G.Z3;

import android.content.Context;
import android.graphics.Color;

import java.util.Iterator;
import java.util.List;

import app.alerts.ThemeAction;
import app.api.LayerKey;
import app.home.StateAction;
import app.settings.ThemeSettings;
import app.stats.TransitUiKt;
import kotlin.jvm.internal.Intrinsics;
import pl.telvivia.app.data.City;
import pl.telvivia.app.data.Feed;

public final class TripCityLambda implements P1.f_2 {
    /**
     * Selects the body in e. Every value above 4 reaches the default branch.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match the cast in the chosen case, otherwise e fails with
     * ClassCastException. Only case 0 accepts null.
     */
    public final Object captured;

    public TripCityLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        J.X_2 empty = J.l_2.a;
        V.n_2 modifier = V.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0:
                {
                    s.Q_2 flowRowScope = (s.Q_2) obj;
                    J.p_2 composer = (J.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                    // This is the skip test on the changed flags. A value of 0x10 gives 0x10 &
                    // 0x11 = 16, so when composer.z() is also true only composer.N() runs. A value
                    // of 0x11 gives 17, and the chips are always built. The other cases use the
                    // same test.
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        boolean showAll = TransitData.isShowAll();
                        composer.S(1396928104);
                        Object remembered = composer.I();
                        // A StateAction is created only when the slot read back is the empty
                        // marker, so later passes reuse the first instance. The five chips below
                        // repeat this with codes 8 to 12, each inside its own S and q(false) pair.
                        if (remembered == empty) {
                            remembered = new StateAction(7);
                            composer.c0(remembered);
                        }
                        P1.a_2 stateAction = (P1.a_2) remembered;
                        composer.q(false);
                        // Each chip receives its current boolean, its stored action and a
                        // ChipLabels label. The six fixed chips always appear in this order: show
                        // all, routes, stops, bikes, disruptions, heatmap.
                        G.v0.a(showAll, stateAction, ChipLabels.showAllLabel, null, false, null, null, null, null, null,
                                null, null, composer, 432, 0, 4088);
                        boolean routesVisible = TransitData.routesVisible.getValue();
                        composer.S(1396932838);
                        Object remembered2 = composer.I();
                        if (remembered2 == empty) {
                            remembered2 = new StateAction(8);
                            composer.c0(remembered2);
                        }
                        P1.a_2 stateAction2 = (P1.a_2) remembered2;
                        composer.q(false);
                        G.v0.a(routesVisible, stateAction2, ChipLabels.routesLabel, null, false, null, null, null, null,
                                null, null, null, composer, 432, 0, 4088);
                        boolean stopsVisible = AreaStateHolder.stopsVisible.getValue();
                        composer.S(1396937370);
                        Object remembered3 = composer.I();
                        if (remembered3 == empty) {
                            remembered3 = new StateAction(9);
                            composer.c0(remembered3);
                        }
                        P1.a_2 stateAction3 = (P1.a_2) remembered3;
                        composer.q(false);
                        G.v0.a(stopsVisible, stateAction3, ChipLabels.stopsLabel, null, false, null, null, null, null, null,
                                null, null, composer, 432, 0, 4088);
                        boolean bikesVisible = TransitData.isBikesVisible();
                        composer.S(1396941741);
                        Object remembered4 = composer.I();
                        if (remembered4 == empty) {
                            remembered4 = new StateAction(10);
                            composer.c0(remembered4);
                        }
                        P1.a_2 stateAction4 = (P1.a_2) remembered4;
                        composer.q(false);
                        G.v0.a(bikesVisible, stateAction4, ChipLabels.bikesLabel, null, false, null, null, null,
                                null, null, null, null, composer, 432, 0, 4088);
                        boolean disruptionsEnabled = TransitData.isDisruptionsEnabled();
                        composer.S(1396948128);
                        Object remembered5 = composer.I();
                        if (remembered5 == empty) {
                            remembered5 = new StateAction(11);
                            composer.c0(remembered5);
                        }
                        P1.a_2 stateAction5 = (P1.a_2) remembered5;
                        composer.q(false);
                        G.v0.a(disruptionsEnabled, stateAction5, ChipLabels.disruptionsEnabledLabel, null, false, null,
                                null, null, null, null, null, null, composer, 432, 0, 4088);
                        boolean heatmapVisible = TransitData.heatmapVisible.getValue();
                        composer.S(1396952608);
                        Object remembered6 = composer.I();
                        if (remembered6 == empty) {
                            remembered6 = new StateAction(12);
                            composer.c0(remembered6);
                        }
                        P1.a_2 stateAction6 = (P1.a_2) remembered6;
                        composer.q(false);
                        G.v0.a(heatmapVisible, stateAction6, ChipLabels.heatmapLabel, null, false, null, null, null, null,
                                null, null, null, composer, 432, 0, 4088);
                        // Here captured is a List whose elements the loop below casts to Journey.
                        List routes = (List) captured;
                        if (routes != null && !routes.isEmpty()) {
                            // The GPS chip appears only if some route carries a non-null, non-"false" value.
                            Iterator iterator = routes.iterator();
                            kotlinx.serialization.json.JsonElement alerts;
                            // The do-while stops at the first Journey whose key.feed.live passes
                            // the test. If the iterator runs out first, the whole method returns
                            // right there. A JSON boolean false prints as "false" and is skipped,
                            // while true prints as "true" and leads to the chip.
                            do {
                                if (!iterator.hasNext()) {
                                    return unit;
                                }
                                alerts = ((Journey) iterator.next()).key.feed.live;
                            } while (alerts == null || alerts instanceof kotlinx.serialization.json.JsonNull || Intrinsics.areEqual(alerts.toString(), "false"));
                            // Only this last chip depends on captured, so with no qualifying route
                            // the row holds exactly the six chips above.
                            boolean liveEnabled = TransitData.isLiveEnabled();
                            composer.S(1396958238);
                            Object remembered7 = composer.I();
                            if (remembered7 == empty) {
                                remembered7 = new StateAction(13);
                                composer.c0(remembered7);
                            }
                            P1.a_2 stateAction7 = (P1.a_2) remembered7;
                            composer.q(false);
                            G.v0.a(liveEnabled, stateAction7, ChipLabels.liveLabel, null, false, null, null, null, null,
                                    null, null, null, composer, 432, 0, 4088);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    t.d_2 itemScope = (t.d_2) obj;
                    J.p_2 composer = (J.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // captured must be a NamedItem. Its name is drawn with a text style read
                        // from E4.a and a padding modifier built on V.n_2.a.
                        NamedItem item = (NamedItem) captured;
                        C0.N_2 txtStyle = ((C4) composer.l(E4.a)).g;
                        V.q_2 paddingModifier = androidx.compose.foundation.layout.b_2.k(V.n_2.a, 4, 0.0F, 0.0F, 8, 6);
                        Z3.b(item.name, paddingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, txtStyle, composer, 48, 0, 65532);
                    }
                    return unit;
                }
            case 2:
                {
                    s.t_2 cardScope = (s.t_2) obj;
                    J.p_2 composer = (J.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // A column with padding 16 and spacing 8 holds the "Motyw" title and then
                        // a row of mode chips with the same spacing.
                        V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 16);
                        s.b_2 arrangement = s.j.a;
                        float spacing = 8;
                        s.s_2 measurePolicy = s.q_2.a(new s.g_2(spacing), V.b_2.p, composer, 6);
                        int compositeKeyHash = composer.P;
                        J.o0_2 localMap = composer.n();
                        V.q_2 materialized = V.a_2.d(composer, paddedModifier);
                        t0.l_2.c.getClass();
                        t0.j nodeFactory = t0.k_2.b;
                        composer.W();
                        // composer.O chooses between composer.m(nodeFactory) and composer.f0().
                        // After that, the measure policy, local map, key hash and modifier are set
                        // in that order.
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.f0();
                        }
                        t0.i_2 setMeasurePolicy = t0.k_2.f;
                        J.d_2.R(composer, setMeasurePolicy, measurePolicy);
                        t0.i_2 setLocalMap = t0.k_2.e;
                        J.d_2.R(composer, setLocalMap, localMap);
                        t0.i_2 setKeyHash = t0.k_2.g;
                        // The key hash is written only on the composer.O path or when the value
                        // read back differs from compositeKeyHash, so an unchanged hash is not
                        // written again. The same check recurs for every layout node in this file.
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                            B.j.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        t0.i_2 setModifier = t0.k_2.d;
                        J.d_2.R(composer, setModifier, materialized);
                        Z3.b("Motyw", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((C4) composer.l(E4.a)).h, composer, 6, 0, 65534);
                        // The inner row uses alignment V.b_2.m and the same spacing of 8 between
                        // the three mode chips.
                        s.m0_2 measurePolicy2 = s.l0_2.b(new s.g_2(spacing), V.b_2.m, composer, 6);
                        int compositeKeyHash2 = composer.P;
                        J.o0_2 localMap2 = composer.n();
                        V.q_2 materialized2 = V.a_2.d(composer, modifier);
                        composer.W();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.f0();
                        }
                        J.d_2.R(composer, setMeasurePolicy, measurePolicy2);
                        J.d_2.R(composer, setLocalMap, localMap2);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash2)) {
                            B.j.r(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
                        }
                        J.d_2.R(composer, setModifier, materialized2);
                        composer.S(686002069);
                        // The three modes map a value to a label: 0 to "Automatyczny", 1 to
                        // "Jasny" and 2 to "Ciemny". The chips appear in this order.
                        kotlin.Pair[] modes = new kotlin.Pair[3];
                        Integer automatic = 0;
                        modes[0] = new kotlin.Pair(automatic, "Automatyczny");
                        Integer light = 1;
                        modes[1] = new kotlin.Pair(light, "Jasny");
                        Integer dark = 2;
                        modes[2] = new kotlin.Pair(dark, "Ciemny");
                        for (kotlin.Pair mode : (List<kotlin.Pair>) D1.n_2.T(modes)) {
                            int modeValue = ((Number) mode.getFirst()).intValue();
                            String modeLabel = (String) mode.getSecond();
                            // Exactly one chip is selected when ThemeSettings.instance.mode()
                            // returns 0, 1 or 2. Any other value leaves all three unselected.
                            boolean selected = ThemeSettings.instance.mode() == modeValue;
                            composer.S(813288223);
                            Context context = (Context) captured;
                            // The non-short-circuit | makes both composer.i(context) and
                            // composer.e(modeValue) run on every pass. With ||, the second call
                            // would be skipped whenever the first returned true.
                            boolean inputsChanged = composer.i(context) | composer.e(modeValue);
                            Object remembered = composer.I();
                            // A new ThemeAction is built when either input check reports a change
                            // or the slot is empty, so a new Context or mode value never reuses an
                            // action bound to the old inputs.
                            if (inputsChanged || remembered == empty) {
                                remembered = new ThemeAction(context, modeValue);
                                composer.c0(remembered);
                            }
                            P1.a_2 action = (P1.a_2) remembered;
                            composer.q(false);
                            G.v0.a(selected, action, R.f_2.b(478945909, new LabelText(modeLabel, 4), composer), null,
                                    false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
                        }
                        // These calls end the sections in reverse order of opening: first the
                        // S(686002069) group, then the row, then the column. Their count must
                        // match what was opened above.
                        composer.q(false);
                        composer.q(true);
                        composer.q(true);
                    }
                    return unit;
                }
            case 3:
                {
                    s.t_2 cardScope = (s.t_2) obj;
                    J.p_2 composer = (J.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // A column with padding 14 and spacing 6 stacks the city name, an optional
                        // region line and one row per feed.
                        V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 14);
                        s.b_2 arrangement = s.j.a;
                        s.s_2 measurePolicy = s.q_2.a(new s.g_2(6), V.b_2.p, composer, 6);
                        int compositeKeyHash = composer.P;
                        J.o0_2 localMap = composer.n();
                        V.q_2 materialized = V.a_2.d(composer, paddedModifier);
                        t0.l_2.c.getClass();
                        t0.j nodeFactory = t0.k_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.f0();
                        }
                        J.d_2.R(composer, t0.k_2.f, measurePolicy);
                        J.d_2.R(composer, t0.k_2.e, localMap);
                        t0.i_2 setKeyHash = t0.k_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash)) {
                            B.j.r(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        J.d_2.R(composer, t0.k_2.d, materialized);
                        // captured must be a City. Its name uses the same text style from E4.a as
                        // the theme card title.
                        City city = (City) captured;
                        String cityName = city.name;
                        J.Y0_2 localTypography = E4.a;
                        Z3.b(cityName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((C4) composer.l(localTypography)).h, composer, 0, 0, 65534);
                        composer.S(2020736832);
                        // The region line appears only when Y1.l_2.s0(city.region) returns false,
                        // and it is drawn with a colour read from G.H0_2.a.
                        if (!Y1.l_2.s0(city.region)) {
                            C0.N_2 subtitleStyle = ((C4) composer.l(localTypography)).o;
                            long subtitleColor = ((G.E0_2) composer.l(G.H0_2.a)).s;
                            Z3.b(city.region, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, subtitleStyle, composer, 0, 0, 65530);
                        }
                        composer.q(false);
                        composer.S(2020742791);
                        // Each feed becomes one row with spacing 8, holding a dot whose size
                        // modifier takes the same value 8, then the name text. An empty feeds list
                        // leaves only the heading lines.
                        for (Feed feed : (List<Feed>) city.feeds) {
                            V.h_2 alignment = V.b_2.n;
                            s.b_2 rowArrangement = s.j.a;
                            float spacing = 8;
                            s.m0_2 rowPolicy = s.l0_2.b(new s.g_2(spacing), alignment, composer, 54);
                            int rowKeyHash = composer.P;
                            J.o0_2 rowLocalMap = composer.n();
                            V.q_2 rowModifier = V.a_2.d(composer, modifier);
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
                            t0.i_2 rowSetKeyHash = t0.k_2.g;
                            if (composer.O || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                                B.j.r(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                            }
                            J.d_2.R(composer, t0.k_2.d, rowModifier);
                            V.q_2 dotModifier = androidx.compose.foundation.layout.c_2.i(modifier, spacing);
                            String colorText = feed.color;
                            // Falls back to the theme colour when the feed colour cannot be parsed.
                            Object parsed;
                            try {
                                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                                // IllegalArgumentException on other text. For example, "#12G"
                                // lands in the catch.
                                long colorValue = c0.M_2.c(Color.parseColor(colorText));
                                parsed = new c0.w_2(colorValue);
                            } catch (Throwable error) {
                                parsed = S1.a_2.u(error);
                            }
                            // A Result.Failure is cleared to null here, so the cast to c0.w_2
                            // below sees only a parsed colour or null. A null result makes the dot
                            // take field A of the value read from G.H0_2.a.
                            if (parsed instanceof kotlin.Result.Failure) {
                                parsed = null;
                            }
                            c0.w_2 parsedColor = (c0.w_2) parsed;
                            composer.S(-2002318644);
                            long dotColor = parsedColor == null ? ((G.E0_2) composer.l(G.H0_2.a)).A : parsedColor.a_3;
                            composer.q(false);
                            s.n_2.a(androidx.compose.foundation.a_2.a(dotModifier, dotColor, x.e_2.a), composer, 0);
                            String feedSubtitle = feed.desc;
                            // Example: name "Tram" with desc "Night" gives "Tram · Night" when
                            // Y1.l_2.s0 returns false for the desc; otherwise the name stands
                            // alone.
                            String suffix = !Y1.l_2.s0(feedSubtitle) ? " \u00b7 ".concat(feedSubtitle) : "";
                            String fullName = feed.name + suffix;
                            C0.N_2 textStyle = ((C4) composer.l(E4.a)).k;
                            long textColor;
                            // Available feeds take field q of the value read from G.H0_2.a, and
                            // unavailable ones take field s. Each branch sits under its own S key,
                            // followed by the shared q(false).
                            if (feed.available) {
                                composer.S(-2002309251);
                                textColor = ((G.E0_2) composer.l(G.H0_2.a)).q;
                            } else {
                                composer.S(-2002307932);
                                textColor = ((G.E0_2) composer.l(G.H0_2.a)).s;
                            }
                            composer.q(false);
                            Z3.b(fullName, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    textStyle, composer, 0, 0, 65530);
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
            case 4:
                {
                    t.d_2 itemScope = (t.d_2) obj;
                    J.p_2 composer = (J.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        LayerKey layerKey = (LayerKey) captured;
                        // captured must be a LayerKey. The heading joins its city name and feed
                        // name with " · ", giving for example "A · B".
                        City city = layerKey.city;
                        String feedName = layerKey.feed.name;
                        Z3.b(city.name + " \u00b7 " + feedName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, ((C4) composer.l(E4.a)).h, composer, 0, 0, 65534);
                    }
                    return unit;
                }
            default:
                {
                    t.d_2 itemScope = (t.d_2) obj;
                    J.p_2 composer = (J.p_2) obj2;
                    int changed = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    if ((changed & 0x11) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        // captured must be a Journey, passed with the composer to
                        // TransitUiKt.showRouteSection.
                        TransitUiKt.showRouteSection((Journey) captured, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
