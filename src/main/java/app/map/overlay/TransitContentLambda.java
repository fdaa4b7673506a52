/*
 * Renders one of two composable bodies, chosen by kind: a card for a single JourneyItem, or the
 * content of a modal bottom sheet that searches stops and timetables. The first constructor stores
 * a JourneyItem and sets kind 0. The second stores a J.d0_2 and sets kind 1, and e() casts data to
 * match that kind. Both branches open and close layout nodes through the composer in matching
 * order and cache built objects in the composer, so later passes reuse them instead of rebuilding.
 */
package app.map.overlay;

import G.A2_2;
import G.C4;
import G.E4;
import G.M2_2;
import G.Z3;

import java.util.ArrayList;
import java.util.List;

import B.ErrorMessages;
import app.api.FunctionTable;
import app.home.StateAction;
import app.home.TransitColors;
import kotlin.jvm.internal.Intrinsics;

public final class TransitContentLambda implements P1.f_2 {
    /**
     * Selects the branch in e(): 0 runs the card body, and any other value runs the sheet body.
     */
    public final int kind;
    /**
     * Holds a JourneyItem when kind is 0 and a J.d0_2 when kind is 1. A mismatch would fail at the
     * cast inside e().
     */
    public final Object data;
    /**
     * In the card it picks the title color through TransitColors.lookupColor. In the sheet it is
     * passed to StationListContent and is part of that object's cache check.
     */
    public final boolean enabled;

    public TransitContentLambda(JourneyItem item, boolean enabled) {
        this.kind = 0;
        this.data = item;
        this.enabled = enabled;
    }

    public TransitContentLambda(boolean value, J.d0_2 stateFlow) {
        this.kind = 1;
        this.enabled = value;
        this.data = stateFlow;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changedArg) {
        String statusText;
        long color;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.data;
        V.n_2 fillModifier = V.n_2.a;
        J.X_2 colorProvider = J.l_2.a;
        // Only kinds 0 and 1 are ever set by the constructors, so default serves kind 1.
        switch (this.kind) {
            case 0:
                s.t_2 Card = (s.t_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // When the masked flag bits equal 16 and composer.z() returns true, nothing is
                // emitted and composer.N() runs instead.
                if ((intValue & 17) != 16 || !composer.z()) {
                    s.b_2 arrangement = s.j.a;
                    // Opens an outer column node. Its open/close sequence ends with q(true) near
                    // the end of this branch, after the status and vehicle texts, so they sit
                    // inside it.
                    s.s_2 Column = s.q_2.a(new s.g_2(4), V.b_2.p, composer, 6);
                    int columnKeyHash = composer.P;
                    J.o0_2 columnLocals = composer.n();
                    V.q_2 columnModifier = V.a_2.d(composer, androidx.compose.foundation.layout.b_2.h(fillModifier, 14));
                    t0.l_2.c.getClass();
                    t0.j nodeFactory = t0.k_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    t0.i_2 measurePolicySetter = t0.k_2.f;
                    J.d_2.R(composer, measurePolicySetter, Column);
                    t0.i_2 localsSetter = t0.k_2.e;
                    J.d_2.R(composer, localsSetter, columnLocals);
                    t0.i_2 keyHashSetter = t0.k_2.g;
                    // The key hash is written only on the first pass (composer.O) or when the
                    // value read back from the composer differs from columnKeyHash.
                    if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(columnKeyHash))) {
                        ErrorMessages.updateNode(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                    }
                    t0.i_2 modifierSetter = t0.k_2.d;
                    J.d_2.R(composer, modifierSetter, columnModifier);
                    // Opens a nested row for the title, destination and icon button. It is closed
                    // by the q(true) right after the M2_2.j call.
                    s.m0_2 measurePolicy = s.l0_2.b(s.j.a, V.b_2.n, composer, 48);
                    int rowKeyHash = composer.P;
                    J.o0_2 rowLocals = composer.n();
                    V.q_2 rowModifier = V.a_2.d(composer, fillModifier);
                    composer.W();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    J.d_2.R(composer, measurePolicySetter, measurePolicy);
                    J.d_2.R(composer, localsSetter, rowLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.I(), Integer.valueOf(rowKeyHash))) {
                        ErrorMessages.updateNode(rowKeyHash, composer, rowKeyHash, keyHashSetter);
                    }
                    J.d_2.R(composer, modifierSetter, rowModifier);
                    JourneyItem journeyItem = (JourneyItem) payload;
                    String title = journeyItem.title;
                    Z3.b(title, null, TransitColors.lookupColor(journeyItem.kind, this.enabled), 0L, null, H0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((C4) composer.l(E4.a)).g, composer, 196608, 0, 65498);
                    // The destination follows an arrow prefix, so "Main St" is shown as "  → Main
                    // St".
                    Z3.b("  \u2192 ".concat(journeyItem.destination), s.n0_2.a(1.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((C4) composer.l(E4.a)).h, composer, 0, 0, 65532);
                    composer.S(-2070731678);
                    // The StateAction(23) instance is built and stored with c0 only when I()
                    // returns colorProvider. Later passes reuse the stored object.
                    Object rememberedValue = composer.I();
                    if (rememberedValue == colorProvider) {
                        rememberedValue = new StateAction(23);
                        composer.c0(rememberedValue);
                    }
                    composer.q(false);
                    M2_2.j((P1.a_2) rememberedValue, null, false, null, null, SheetComposables.iconButtonContent, composer, 196614);
                    composer.q(true);
                    // A reported delay takes precedence, and scheduledDelay is used only when
                    // delay is null. The value is handled in whole seconds divided by 60.
                    Integer delay = journeyItem.delay;
                    if (delay == null) {
                        delay = journeyItem.scheduledDelay;
                    }
                    // Deviations under 60 either way count as on schedule.
                    if (delay == null) {
                        statusText = "Pozycja z GPS";
                    } else if (delay.intValue() >= 60) {
                        statusText = ErrorMessages.formatMinutes(delay.intValue() / 60, "Op\u00f3\u017anienie ", " min");
                    } else if (delay.intValue() <= -60) {
                        statusText = ErrorMessages.formatMinutes(-delay.intValue() / 60, "Przed czasem ", " min");
                    } else {
                        statusText = "Zgodnie z rozk\u0142adem";
                    }
                    // The color switches at 180: a delay of 180 takes field w, while 179 or any
                    // null delay takes field q. Each branch opens a group with its own key, and
                    // the q(false) below closes whichever one was opened.
                    if (delay != null && delay.intValue() >= 180) {
                        composer.S(1019696810);
                        color = ((G.E0_2) composer.l(G.H0_2.a)).w;
                    } else {
                        composer.S(1019697998);
                        color = ((G.E0_2) composer.l(G.H0_2.a)).q;
                    }
                    composer.q(false);
                    Z3.b(statusText, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    composer.S(1019698872);
                    String vehicle = journeyItem.vehicle;
                    // The vehicle line, "Pojazd nr " plus the number, is emitted only when
                    // Y1.l_2.s0 returns false for the vehicle string. Its group is opened in both
                    // cases so the close below stays balanced.
                    if (!Y1.l_2.s0(vehicle)) {
                        String vehicleText = "Pojazd nr ".concat(vehicle);
                        C0.N_2 textStyle = ((C4) composer.l(E4.a)).o;
                        color = ((G.E0_2) composer.l(G.H0_2.a)).s;
                        vehicle = vehicleText;
                        Z3.b(vehicle, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.N();
                }
                return unit;
            default:
                s.t_2 ModalBottomSheet = (s.t_2) scope;
                J.p_2 sheetComposer = (J.p_2) composerArg;
                int sheetFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(ModalBottomSheet, "$this$ModalBottomSheet");
                if ((sheetFlags & 17) != 16 || !sheetComposer.z()) {
                    sheetComposer.S(1279728019);
                    Object rememberedState = sheetComposer.I();
                    // The query holder is built once from an empty string and stored. Its getValue
                    // is read as the current query text.
                    if (rememberedState == colorProvider) {
                        rememberedState = J.d_2.K("", J.X_2.i);
                        sheetComposer.c0(rememberedState);
                    }
                    J.d0_2 stateFlow = (J.d0_2) rememberedState;
                    sheetComposer.q(false);
                    String currentQuery = (String) stateFlow.getValue();
                    ArrayList collectStops = TransitData.collectStops();
                    sheetComposer.S(1279729992);
                    // Recompute matches only when the query or the stop list changes.
                    boolean queryChanged = sheetComposer.g(currentQuery) | sheetComposer.g(collectStops);
                    Object rememberedResults = sheetComposer.I();
                    // Results are also built on the first pass, when nothing has been stored yet.
                    if (queryChanged || rememberedResults == colorProvider) {
                        String query = (String) stateFlow.getValue();
                        Intrinsics.checkNotNullParameter(query, "q");
                        // The query goes through Y1.l_2.F0 and then TransitData.normalizeText. An
                        // empty result skips all filtering and yields two empty lists.
                        String normalizeText = TransitData.normalizeText(Y1.l_2.F0(query).toString());
                        if (normalizeText.length() == 0) {
                            kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                            rememberedResults = new kotlin.Pair(emptyList, emptyList);
                        } else {
                            ArrayList collectTimetables = TransitData.collectTimetables();
                            D1.t_2 transitList = new D1.t_2(0, collectTimetables);
                            FunctionTable functionTable = new FunctionTable(12);
                            X1.n_2 sequenceConstant = X1.n_2.l;
                            // The timetable pipeline wraps collectTimetables in D1.t_2, filters it
                            // with AlertFilter(normalizeText, 1) and maps it through
                            // FunctionTable(12) and FunctionTable(13).
                            X1.c_2 timetableSequence = new X1.c_2(new X1.h_2(new N1.h_2(transitList, functionTable), true, new AlertFilter(normalizeText, 1)), new FunctionTable(13), 1);
                            X1.m_2 mapper = X1.m_2.f;
                            // The pair holds timetable matches first (12 is passed to X1.k_2.S)
                            // and stop matches second (20 is passed). Stops are filtered by
                            // AlertFilter(normalizeText, 2) and ordered with a comparator built
                            // from AlertFilter(normalizeText, 0) and FunctionTable(11).
                            rememberedResults = new kotlin.Pair(X1.k_2.T(X1.k_2.S(new N1.h_2(new X1.c_2(timetableSequence, mapper, 0), l0.c_2.t(new FunctionTable(14), new FunctionTable(15))), 12)), X1.k_2.T(X1.k_2.S(new N1.h_2(new X1.c_2(new X1.h_2(new D1.t_2(0, TransitData.collectStops()), true, new AlertFilter(normalizeText, 2)), new FunctionTable(10), 0), l0.c_2.t(new AlertFilter(normalizeText, 0), new FunctionTable(11))), 20)));
                        }
                        sheetComposer.c0(rememberedResults);
                    }
                    kotlin.Pair bracket = (kotlin.Pair) rememberedResults;
                    sheetComposer.q(false);
                    List timetableMatches = (List) bracket.getFirst();
                    List stopMatches = (List) bracket.getSecond();
                    // A full-width modifier with 16 passed as padding. The column opened from it
                    // is closed by the q(true) at the end of this branch.
                    V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.d(fillModifier, 1.0F), 16, 0.0F, 2);
                    s.s_2 sheetMeasurePolicy = s.q_2.a(s.j.c, V.b_2.p, sheetComposer, 0);
                    int sheetKeyHash = sheetComposer.P;
                    J.o0_2 sheetLocals = sheetComposer.n();
                    V.q_2 sheetModifier = V.a_2.d(sheetComposer, paddedModifier);
                    t0.l_2.c.getClass();
                    t0.j sheetNodeFactory = t0.k_2.b;
                    sheetComposer.W();
                    if (sheetComposer.O) {
                        sheetComposer.m(sheetNodeFactory);
                    } else {
                        sheetComposer.f0();
                    }
                    J.d_2.R(sheetComposer, t0.k_2.f, sheetMeasurePolicy);
                    J.d_2.R(sheetComposer, t0.k_2.e, sheetLocals);
                    t0.i_2 sheetKeyHashSetter = t0.k_2.g;
                    if (sheetComposer.O || !Intrinsics.areEqual(sheetComposer.I(), Integer.valueOf(sheetKeyHash))) {
                        ErrorMessages.updateNode(sheetKeyHash, sheetComposer, sheetKeyHash, sheetKeyHashSetter);
                    }
                    J.d_2.R(sheetComposer, t0.k_2.d, sheetModifier);
                    String fieldValue = (String) stateFlow.getValue();
                    sheetComposer.S(-1800882019);
                    Object rememberedHandler = sheetComposer.I();
                    if (rememberedHandler == colorProvider) {
                        // The change handler is created once around stateFlow and handed to A2_2.a
                        // together with the current field value.
                        rememberedHandler = new QueryChangeHandler(1, stateFlow);
                        sheetComposer.c0(rememberedHandler);
                    }
                    sheetComposer.q(false);
                    A2_2.a(fieldValue, (P1.c_2) rememberedHandler, androidx.compose.foundation.layout.c_2.d(fillModifier, 1.0F), false, false, null, null, SheetComposables.searchPlaceholder, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, sheetComposer, 12583344, 12582912, 0, 8257400);
                    V.q_2 padding = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(fillModifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                    sheetComposer.S(-1800875105);
                    // StationListContent is rebuilt when either match list or enabled changes. It
                    // receives both the constructor's J.d0_2 (payload) and the remembered query
                    // holder.
                    boolean listsChanged = sheetComposer.i(timetableMatches) | sheetComposer.h(this.enabled) | sheetComposer.i(stopMatches);
                    Object rememberedContent = sheetComposer.I();
                    if (listsChanged || rememberedContent == colorProvider) {
                        rememberedContent = new StationListContent(timetableMatches, stopMatches, this.enabled, (J.d0_2) payload, stateFlow);
                        sheetComposer.c0(rememberedContent);
                    }
                    sheetComposer.q(false);
                    // The cached StationListContent is passed to g1.d_2.B as its content argument,
                    // below the text field with 8 passed as top padding.
                    g1.d_2.B(padding, null, null, false, null, null, null, false, (P1.c_2) rememberedContent, sheetComposer, 6, 254);
                    sheetComposer.q(true);
                } else {
                    sheetComposer.N();
                }
                return unit;
        }
    }
}
