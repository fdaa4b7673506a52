/*
 * Draws one piece of the map screen's UI: a fixed caption, an icon, or a panel built from shared
 * range-analysis and transit state. Twenty shared instances each fix an index, and f switches on
 * that index to choose what to emit through the composer it is given. Icons 2, 15 and 16 are built
 * from path data on first use and stored in static fields, so later calls reuse them. The range
 * panel (index 3) reads AreaStateHolder's selection, start point, loading flag, chosen duration
 * and result, and TransitData for the clock, journeys and day.
 */
package app.map.overlay;

import G.C4;
import G.E4;
import G.K2_2;
import G.Z3;
import G.q1_2;
import app.alerts.RouteFormatKt;
import app.api.GeoPoint;
import app.home.StateAction;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composable content lambdas of the map screen; {@link #index} selects which one is drawn.
 */
public final class ScreenLambda implements P1.e_2 {

    /**
     * Each public constant is a shared instance whose only state is its index, so one instance can
     * be reused for every draw of that element.
     */
    public static final ScreenLambda rangeLabel =
        new ScreenLambda(0);

    public static final ScreenLambda lineHint =
        new ScreenLambda(1);

    public static final ScreenLambda searchIcon =
        new ScreenLambda(2);

    public static final ScreenLambda mapPanel =
        new ScreenLambda(3);

    public static final ScreenLambda vehiclesLabel =
        new ScreenLambda(4);

    public static final ScreenLambda routesLabel =
        new ScreenLambda(5);

    public static final ScreenLambda stopsLabel =
        new ScreenLambda(6);

    public static final ScreenLambda bikesLabel =
        new ScreenLambda(7);

    public static final ScreenLambda delaysLabel =
        new ScreenLambda(8);

    public static final ScreenLambda heatmapLabel =
        new ScreenLambda(9);

    public static final ScreenLambda liveLabel =
        new ScreenLambda(10);

    public static final ScreenLambda arrivalTime =
        new ScreenLambda(11);

    public static final ScreenLambda closeButton =
        new ScreenLambda(12);

    /**
     * closeButton, closeButtonDone and closeButtonAlt (12, 13, 14) reach three switch cases with
     * identical calls, so they currently draw the same thing.
     */
    public static final ScreenLambda closeButtonDone =
        new ScreenLambda(13);

    public static final ScreenLambda closeButtonAlt =
        new ScreenLambda(14);

    public static final ScreenLambda scheduleIcon =
        new ScreenLambda(15);

    public static final ScreenLambda locationIcon =
        new ScreenLambda(16);

    public static final ScreenLambda todayLabel =
        new ScreenLambda(17);

    public static final ScreenLambda tomorrowLabel =
        new ScreenLambda(18);

    /**
     * Index 19 has no case of its own; it reaches the default branch, which draws this caption.
     */
    public static final ScreenLambda lineOrStopLabel =
        new ScreenLambda(19);

    /**
     * Picks the switch branch in f. Values 0–18 have their own case; 19 and any other value,
     * including negatives, fall to the default caption.
     */
    public final int index;

    /**
     * The constructor is public and does not check the value, so new instances with any index
     * behave like one of the constants above.
     */
    public ScreenLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object f(Object p1, Object p2) {

        var composer = (J.p_2) p1;

        int __changedMask = ((Number) p2).intValue();

        kotlin.Unit __unit = kotlin.Unit.INSTANCE;

        // When the low two bits of the mask equal 2 and composer.z() is true, the method calls N()
        // and returns without reaching the switch, so no branch emits anything on that call.
        if ((__changedMask & 3) == 2

        && composer.z()) {

            composer.N();

            return __unit;

        }

        // Cases 0, 1, 4–9, 17, 18 and default differ only in the literal string given to Z3.b.
        // Cases 10 and 11 compute their string first and pass 0 instead of 6 as the first int.
        switch (index) {

            case 0: {

                Z3.b(

                    "Zasięg",

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 6, 0, 131070
                );

                break;
            }

            case 1: {

                Z3.b(

                    "Tylko linia, np. 12, N1, IC",

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 6, 0, 131070
                );

                break;
            }

            case 2: {

            // This case builds the vector only when the static slot A2.d_2.d is null. It then
            // stores the result there, so later draws skip the path building.
            var imgvector = A2.d_2.d;

            if (imgvector == null) {

                i0.d_2 builder = new i0.d_2("Rounded.Search", false);

                int iArr = i0.A_2.a;

                c0.T_2 solidColorBrushM = new c0.T_2(c0.w_2.b);
                
                // The calls on pathBuilder append the icon outline in order. Each c() call ends
                // one closed subpath before the next one starts.
                J.W0_2 pathBuilder = new J.W0_2(1);
                pathBuilder.j(15.5f, 14.0f);
                pathBuilder.g(-0.79f);
                pathBuilder.i(-0.28f, -0.27f);
                pathBuilder.e(1.2f, -1.4f, 1.82f, -3.31f, 1.48f, -5.34f);
                pathBuilder.e(-0.47f, -2.78f, -2.79f, -5.0f, -5.59f, -5.34f);
                pathBuilder.e(-4.23f, -0.52f, -7.79f, 3.04f, -7.27f, 7.27f);
                pathBuilder.e(0.34f, 2.8f, 2.56f, 5.12f, 5.34f, 5.59f);
                pathBuilder.e(2.03f, 0.34f, 3.94f, -0.28f, 5.34f, -1.48f);
                pathBuilder.i(0.27f, 0.28f);
                pathBuilder.o(0.79f);
                pathBuilder.i(4.25f, 4.25f);
                pathBuilder.e(0.41f, 0.41f, 1.08f, 0.41f, 1.49f, 0.0f);
                pathBuilder.e(0.41f, -0.41f, 0.41f, -1.08f, 0.0f, -1.49f);
                pathBuilder.h(15.5f, 14.0f);
                pathBuilder.c();
                pathBuilder.j(9.5f, 14.0f);
                pathBuilder.d(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f);
                pathBuilder.k(7.01f, 5.0f, 9.5f, 5.0f);
                pathBuilder.k(14.0f, 7.01f, 14.0f, 9.5f);
                pathBuilder.k(11.99f, 14.0f, 9.5f, 14.0f);
                pathBuilder.c();
                
                // The collected path (pathBuilder.d) and the solid brush are added to the builder,
                // and builder.b() then produces the vector that is cached.
                i0.d_2.a(builder, pathBuilder.d, solidColorBrushM);
                
                imgvector = builder.b();
                A2.d_2.d = imgvector;

            }

            q1_2.a(imgvector, null, null, 0L, composer, 48, 12);

                break;
            }

            case 3: {

            // The outer node created below uses measurepolicy, built from s.j.a and V.b_2.n. The
            // duration row later in this case reuses nodeFactory and the four setters but supplies
            // its own policy, locals and modifier.
            var boxmeasureaction = V.b_2.n;

            var paddingmodifier = V.n_2.a;

            var arrangement = s.j.a;

            var measurepolicy = s.l0_2.b(arrangement, boxmeasureaction, composer, 48);

            int compositeKeyHash = composer.P;

            var compositionLocalMap = composer.n();

            var modifier = V.a_2.d(composer, paddingmodifier);

            t0.l_2.c.getClass();

            var nodeFactory = t0.k_2.b;

            J.p_2 composer2 = composer;

            // Column node: create or reuse it, then apply measure policy, locals, key hash and modifier.
            composer2.W();

            // The node is created from nodeFactory when composer2.O is set, and f0() is called
            // otherwise. The same branch repeats for the inner row further down.
            if (composer2.O) {

                composer2.m(nodeFactory);

            } else {

                composer2.f0();
            }

            t0.i_2 nodeSetter = t0.k_2.f;
            J.d_2.R(composer2, nodeSetter, measurepolicy);

            t0.i_2 nodeSetter2 = t0.k_2.e;
            J.d_2.R(composer2, nodeSetter2, compositionLocalMap);

            t0.i_2 nodeSetter3 = t0.k_2.g;

            // The key hash is handed to B.j.r only when O is set or the value read with I()
            // differs from compositeKeyHash. When an equal Integer is already there, the call is
            // skipped.
            if (composer2.O || !Intrinsics.areEqual(composer2.I(),

                                        (Object) Integer.valueOf(compositeKeyHash))) {

                B.j.r(compositeKeyHash, composer2, compositeKeyHash, nodeSetter3);

            }

            t0.i_2 nodeSetter4 = t0.k_2.d;
            J.d_2.R(composer2, nodeSetter4, modifier);


            String rangeText;

            // The caption has three states: no selection gives the introductory sentence, a
            // selection without startPoint asks for a tap, and otherwise "Zasięg od " is joined
            // with a formatted clock time.
            if (!AreaStateHolder.hasSelection()) {

                rangeText = "Pokaż, dokąd dojedziesz komunikacją ze stukniętego punktu";

            } else if (((GeoPoint) AreaStateHolder.startPoint.getValue()) == null) {

                rangeText = "Stuknij w mapę – start";

            } else {

                AreaStats value = (AreaStats) AreaStateHolder.resultFlow.getValue();

                double dCurrentSecondOfDay;

                // A computed result supplies its departureSeconds. Before any result exists, the
                // current second of the day from TransitData is used, so the caption still shows a
                // time.
                if (value != null) {

                    dCurrentSecondOfDay = value.departureSeconds;

                } else {


                    dCurrentSecondOfDay = TransitData.currentSecondOfDay();

                }

                rangeText = "Zasięg od ".concat(RouteFormatKt.formatClock(dCurrentSecondOfDay));

            }

            // The weight of 1.0 is passed as the text's modifier. The text style and color come
            // through composer2.l from E4.a and G.H0_2.a.
            V.q_2 modifierWeight = s.n0_2.a(1.0f);

            C0.N_2 textStyle = ((C4) composer2.l(E4.a)).l;

            G.E0_2 themecolors = (G.E0_2) composer2.l(G.H0_2.a);

            long j = themecolors.s;

            Z3.b(rangeText, modifierWeight, j,

                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,

                    null, textStyle, composer2, 0, 0, 65528);

            // Each composer2.S(key) in this case is matched by a later composer2.q(false), and the
            // nesting follows that pairing. Any edit has to keep every S matched with its q(false)
            // on all branches, including the conditional ones.
            composer2.S(540000835);

            // K2_2.a, with a 16 padding modifier, is only emitted while the loading flag is true.
            // When the flag is false, the group between S and q(false) stays empty.
            if (((Boolean) AreaStateHolder.loading.getValue()).booleanValue()) {

                var modifierPadding = androidx.compose.foundation.layout.c_2.i(

                        paddingmodifier, 16);

                K2_2.a(modifierPadding, 0L, 2, 0L, 0,

                        composer2, 390, 26);

            }

            composer2.q(false);

            boolean zHasSelection = AreaStateHolder.hasSelection();

            composer2.S(540005768);

            // The StateAction(1) is created only when I() returns the sentinel J.l_2.a and is
            // stored with c0. Later calls read back that same instance instead of allocating a new
            // one.
            Object next = composer2.I();

            var composersentinel = J.l_2.a;

            if (next == composersentinel) {

                next = (Object) new StateAction(1);

                composer2.c0((Object) next);

            }

            P1.a_2 nullaryfunction = (P1.a_2) next;

            composer2.q(false);

            // The selection flag, the cached action and OverlayLambdas.rangeChipLabel are passed
            // to G.v0.a together, so the first chip reflects whether a selection exists.
            G.v0.a(zHasSelection, nullaryfunction, OverlayLambdas.rangeChipLabel, null,

                    false, null, null, null, null, null, null, null, composer2, 432, 0, 4088);

            // This q(true) pairs with the W() issued before the first node branch. The conditional
            // duration row and the result block below are emitted after that call.
            composer2.q(true);

            composer2.S(231465225);

            // hasSelection() is read again here, and the duration chips are only emitted when a
            // selection exists.
            if (AreaStateHolder.hasSelection()) {

                var paramselectionscope = g1.d_2.O(composer2);

                var modifierFillMaxWidth = g1.d_2.L(paramselectionscope);

                var spacedarrangement = new s.g_2(6);

                var boxmeasureaction2 = V.b_2.m;

                var measurepolicy2 =

                        s.l0_2.b(spacedarrangement, boxmeasureaction2,

                                composer2, 6);

                int compositeKeyHash2 = composer2.P;

                var compositionLocalMap2 = composer2.n();

                var modifier2 = V.a_2.d(composer2, modifierFillMaxWidth);

                J.p_2 composer3 = composer2;

                composer3.W();

                if (composer3.O) {

                    composer3.m(nodeFactory);

                } else {

                    composer3.f0();
                }

                J.d_2.R(composer3, nodeSetter, measurepolicy2);
                J.d_2.R(composer3, nodeSetter2, compositionLocalMap2);

                if (composer3.O || !Intrinsics.areEqual(composer3.I(),

                                            Integer.valueOf(compositeKeyHash2))) {

                    B.j.r(compositeKeyHash2, composer3, compositeKeyHash2, nodeSetter3);

                }

                J.d_2.R(composer3, nodeSetter4, modifier2);

                composer3.S(540019366);

                // Each pair maps a duration in seconds to its chip label. For example, 1800 s is
                // 30 minutes and 5400 s is 90 minutes, shown as "1,5 h".
                kotlin.Pair[] bracketArr = {

                        new kotlin.Pair(1800, "30′"),

                        new kotlin.Pair(3600, "1 h"),

                        new kotlin.Pair(5400, "1,5 h"),

                        new kotlin.Pair(7200, "2 h") };

                Iterator it = D1.n_2.T(bracketArr).iterator();

                while (true) {

                    // The flag is reset to true on every pass and cleared when selectedSeconds
                    // differs from this bracket. With selectedSeconds at 3600, only the "1 h" chip
                    // gets true; a value matching no bracket leaves all four false.
                    boolean zAreEqual = true;

                    if (!it.hasNext()) break;

                    kotlin.Pair bracket = (kotlin.Pair) it.next();

                    int iIntValue2 = ((Number) bracket.getFirst()).intValue();
                    String label = (String) bracket.getSecond();


                    if (((Number) AreaStateHolder.selectedSeconds.getValue()).intValue() != iIntValue2) {

                        zAreEqual = false;

                    }

                    composer2.S(-25616576);

                    // The cached SelectDurationAction is rebuilt when e(iIntValue2) reports true
                    // or the slot still holds the sentinel. Each chip keeps an action bound to its
                    // own duration.
                    boolean zChanged = composer2.e(iIntValue2);
                    Object next2 = composer2.I();

                    if (zChanged || next2 == composersentinel) {

                        next2 = (Object) new SelectDurationAction(iIntValue2);

                        composer2.c0((Object) next2);

                    }

                    P1.a_2 nullaryfunction2 =

                            (P1.a_2) next2;

                    composer2.q(false);

                    // The chip label is wrapped in LabelText and passed through R.f_2.b with a
                    // fixed integer key, and the resulting value is the third argument to G.v0.a.
                    var composableLambdaComposableLambda = R.f_2.b(-1997677059,

                            new LabelText(label, 0), composer2);

                    G.v0.a(zAreEqual, nullaryfunction2, composableLambdaComposableLambda,

                            null, false, null, null, null, null, null, null, null, composer2, 384, 0, 4088);

                }

                composer2.q(false);

                composer2.q(true);

            }

            composer2.q(false);


            // resultFlow is read again rather than reusing the value from the caption branch.
            // Nothing is drawn here until a result exists.
            AreaStats areastats = (AreaStats) AreaStateHolder.resultFlow.getValue();

            if (areastats != null) {

                // This is integer division: minutes in the interval divided by the number of
                // viridis colors. For example, 7200 s is 120 minutes, and with 8 colors that gives
                // 15. An interval under 60 × size gives 0, and an empty color list throws
                // ArithmeticException.
                int iSize = areastats.intervalSeconds / 60 / ColorScale.viridisColors.size();

                var spacedarrangement2 = s.j.a;

                var spacedarrangement3 = new s.g_2(10);

                var spacedarrangement4 = new s.g_2(4);

                // TravelTimeChips receives the per-color step and the whole result. It is wrapped
                // with a fixed key and laid out by s.F_2.a with spacings of 10 and 4.
                var composableLambdaComposableLambda2 = R.f_2.b(-326222232,

                        new TravelTimeChips(iSize, areastats), composer2);

                s.F_2.a(

                        null, spacedarrangement3, spacedarrangement4, 0, 0, null,

                        composableLambdaComposableLambda2, composer2, 1573296);

                // The footnote includes the result's grid size in metres. The 400 m walking limit
                // for transfers is fixed text, not read from the result.
                String str2 = "Siatka " + areastats.gridMeters + " m · przesiadki do 400 m pieszo";

                C0.N_2 textStyleO = ((C4) composer2.l(E4.a)).o;
                G.E0_2 themeColors2 = (G.E0_2) composer2.l(G.H0_2.a);

                long j2 = themeColors2.s;

                Z3.b(str2, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,

                        null, textStyleO, composer2, 0, 0, 65530);

            }

            break;
        }

        case 4: {

                Z3.b(

                    "Pojazdy",

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 6, 0, 131070
                );

                break;
            }

            case 5: {

                Z3.b(

                    "Sieć tras",

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 6, 0, 131070
                );

                break;
            }

            case 6: {

                Z3.b(

                    "Przystanki",

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 6, 0, 131070
                );

                break;
            }

            case 7: {

                Z3.b(

                    "Rowery",

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 6, 0, 131070
                );

                break;
            }

            case 8: {

                Z3.b(

                    "Opóźnienia",

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 6, 0, 131070
                );

                break;
            }

            case 9: {

                Z3.b(

                    "Natężenie",

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 6, 0, 131070
                );

                break;
            }

            case 10: {


                // A null or empty journey list, or a list with no realtime journey, skips the loop
                // and falls through to the plain "GPS" label.
                List journeys = TransitData.getJourneys();

                String s3;

                findBlock: {

                    if (journeys != null && !journeys.isEmpty()) {

                        Iterator it2 = journeys.iterator();

                        while (it2.hasNext()) {

                            // The first realtime journey ends the search through the labelled
                            // break. The label is then built by B.j.g from the count of collected
                            // stop names and the "GPS · " prefix, so later journeys are not
                            // inspected.
                            if (((Journey) it2.next()).isRealtime()) {


                                s3 = B.j.g(TransitData.collectStopNames().size(), "GPS · ");

                                break findBlock;

                            }

                        }

                    }

                    s3 = "GPS";

                }

                Z3.b(

                    s3,

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 0, 0, 131070
                );

                break;
            }

            case 11: {

                String s4;

                String str;


                // A non-today service day adds the "Jutro " prefix, and a missing simulated time
                // shows "Teraz" instead of a clock. For example, tomorrow with no simulated time
                // yields "Jutro Teraz".
                boolean zIsToday = TransitData.isToday();

                str = zIsToday ? "" : "Jutro ";

                Number simulatedTime = TransitData.getSimulatedTime();

                // A simulated time is passed to formatClock as a double, which is the same
                // formatting used for the range caption in case 3.
                if (simulatedTime != null) {

                    double dDoubleValue = simulatedTime.doubleValue();

                    s4 = RouteFormatKt.formatClock(dDoubleValue);

                } else {

                    s4 = "Teraz";

                }

                Z3.b(

                    str.concat(s4),

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 0, 0, 131070
                );

                break;
            }

            case 12: {

                // The vector comes from l0.c_2.F() and "Zamknij" is passed as its second argument.
                // Cases 13 and 14 make the same call.
                q1_2.a(l0.c_2.F(), "Zamknij", null, 0L, composer, 48, 12);

                break;
            }

            case 13: {

                q1_2.a(l0.c_2.F(), "Zamknij", null, 0L, composer, 48, 12);

                break;
            }

            case 14: {

                q1_2.a(l0.c_2.F(), "Zamknij", null, 0L, composer, 48, 12);

                break;
            }

            case 15: {

            // The clock icon uses the same lazy build as case 2, cached in l0.c_2.j_2 instead. The
            // first draw builds it, and later draws reuse the stored vector.
            var imgvector2 = l0.c_2.j_2;

            if (imgvector2 == null) {

                i0.d_2 builder3 = new i0.d_2("Rounded.Schedule", false);

                int iArr3 = i0.A_2.a;

                c0.T_2 solidColorBrushM3 = new c0.T_2(c0.w_2.b);

                J.W0_2 pathBuilder3 = new J.W0_2(1);
                pathBuilder3.j(11.99f, 2.0f);
                pathBuilder3.d(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder3.l(4.47f, 10.0f, 9.99f, 10.0f);
                pathBuilder3.d(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                pathBuilder3.k(17.52f, 2.0f, 11.99f, 2.0f);
                pathBuilder3.c();
                pathBuilder3.j(12.0f, 20.0f);
                pathBuilder3.e(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                pathBuilder3.l(3.58f, -8.0f, 8.0f, -8.0f);
                pathBuilder3.l(8.0f, 3.58f, 8.0f, 8.0f);
                pathBuilder3.l(-3.58f, 8.0f, -8.0f, 8.0f);
                pathBuilder3.c();
                pathBuilder3.j(11.78f, 7.0f);
                pathBuilder3.g(-0.06f);
                pathBuilder3.e(-0.4f, 0.0f, -0.72f, 0.32f, -0.72f, 0.72f);
                pathBuilder3.o(4.72f);
                pathBuilder3.e(0.0f, 0.35f, 0.18f, 0.68f, 0.49f, 0.86f);
                pathBuilder3.i(4.15f, 2.49f);
                pathBuilder3.e(0.34f, 0.2f, 0.78f, 0.1f, 0.98f, -0.24f);
                pathBuilder3.e(0.21f, -0.34f, 0.1f, -0.79f, -0.25f, -0.99f);
                pathBuilder3.i(-3.87f, -2.3f);
                pathBuilder3.h(12.5f, 7.72f);
                pathBuilder3.e(0.0f, -0.4f, -0.32f, -0.72f, -0.72f, -0.72f);
                pathBuilder3.c();

                i0.d_2.a(builder3, pathBuilder3.d, solidColorBrushM3);

                imgvector2 = builder3.b();

                l0.c_2.j_2 = imgvector2;

            }

            var paddingmodifier2 = V.n_2.a;

            // Unlike the other icons, this one passes null as its second argument and a modifier
            // built with an 18 padding value, with flags 432 and 8.
            q1_2.a(imgvector2, null,

                    androidx.compose.foundation.layout.c_2.i(paddingmodifier2, 18), 0L, composer, 432, 8);

                break;
            }

            case 16: {

            // The location icon is cached in S1.a_2.c and is built only while that field is null.
            // It is then drawn with "Moja lokalizacja" as its second argument.
            var imgvector3 = S1.a_2.c;

            if (imgvector3 == null) {

                i0.d_2 builder2 = new i0.d_2("Rounded.MyLocation", false);

                int iArr2 = i0.A_2.a;

                c0.T_2 solidColorBrushM2 = new c0.T_2(c0.w_2.b);
                
                // The path has four closed subpaths, each ending with c(), and all of them are
                // added under the one solid brush.
                J.W0_2 pathBuilder2 = new J.W0_2(1);
                pathBuilder2.j(12.0f, 8.0f);
                pathBuilder2.e(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
                pathBuilder2.l(1.79f, 4.0f, 4.0f, 4.0f);
                pathBuilder2.l(4.0f, -1.79f, 4.0f, -4.0f);
                pathBuilder2.l(-1.79f, -4.0f, -4.0f, -4.0f);
                pathBuilder2.c();
                pathBuilder2.j(20.94f, 11.0f);
                pathBuilder2.e(-0.46f, -4.17f, -3.77f, -7.48f, -7.94f, -7.94f);
                pathBuilder2.h(13.0f, 2.0f);
                pathBuilder2.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder2.l(-1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder2.o(1.06f);
                pathBuilder2.d(6.83f, 3.52f, 3.52f, 6.83f, 3.06f, 11.0f);
                pathBuilder2.h(2.0f, 11.0f);
                pathBuilder2.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                pathBuilder2.l(0.45f, 1.0f, 1.0f, 1.0f);
                pathBuilder2.g(1.06f);
                pathBuilder2.e(0.46f, 4.17f, 3.77f, 7.48f, 7.94f, 7.94f);
                pathBuilder2.h(11.0f, 22.0f);
                pathBuilder2.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                pathBuilder2.l(1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder2.o(-1.06f);
                pathBuilder2.e(4.17f, -0.46f, 7.48f, -3.77f, 7.94f, -7.94f);
                pathBuilder2.h(22.0f, 13.0f);
                pathBuilder2.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                pathBuilder2.l(-0.45f, -1.0f, -1.0f, -1.0f);
                pathBuilder2.g(-1.06f);
                pathBuilder2.c();
                pathBuilder2.j(12.0f, 19.0f);
                pathBuilder2.e(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
                pathBuilder2.l(3.13f, -7.0f, 7.0f, -7.0f);
                pathBuilder2.l(7.0f, 3.13f, 7.0f, 7.0f);
                pathBuilder2.l(-3.13f, 7.0f, -7.0f, 7.0f);
                pathBuilder2.c();
                
                i0.d_2.a(builder2, pathBuilder2.d, solidColorBrushM2);
                
                imgvector3 = builder2.b();
                S1.a_2.c = imgvector3;

            }

            q1_2.a(imgvector3, "Moja lokalizacja", null, 0L, composer, 48, 12);

                break;
            }

            case 17: {

                Z3.b(

                    "Dziś",

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 6, 0, 131070
                );

                break;
            }

            case 18: {

                Z3.b(

                    "Jutro",

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 6, 0, 131070
                );

                break;
            }

            // Reached by index 19 (lineOrStopLabel) and by any index outside 0–18 passed to the
            // public constructor.
            default: {

                Z3.b(

                    "Linia albo przystanek",

                    null, 0L, 0L,
                    null, null, null,
                    0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null,

                    composer, 6, 0, 131070
                );

                break;
            }

        }

        // The same Unit instance is returned whether a case emitted UI or not, matching the early
        // return above.
        return __unit;

    }
}
