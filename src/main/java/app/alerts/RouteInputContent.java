/*
 * Shows the origin and destination inputs of route planning inside a card, with caseIndex choosing
 * the content. The default branch wraps a new RouteInputContent with index 0 through R.f_2.b and
 * passes it to M2_2.f with an 18-unit shape, so the same activeField and queryText reach case 0.
 * Case 0 builds a row whose first child is a column of two TransitComposables.PlaceRow entries
 * separated by M2_2.i, followed by an icon button driven by StateAction(28). Both rows read one
 * shared query state; comparing activeField with Direction.From or Direction.To decides which row
 * is active.
 */
package app.alerts;

import G.M2_2;

import J.o0_2;

import app.home.StateAction;
import app.map.overlay.QueryChangeHandler;

import kotlin.jvm.internal.Intrinsics;
import pl.telvivia.app.data.Place;

import s.l0_2;
import s.m0_2;
import s.n0_2;

/**
 * "Skąd" / "Dokąd" inputs inside a card, followed by an icon button
 */
public final class RouteInputContent implements P1.f_2 {
    /**
     * 0 selects the card content; any other value selects the default branch, which builds the
     * card itself.
     */
    public final int caseIndex;
    /**
     * This holds a Direction. Case 0 compares it with From and To to set each row's active flag,
     * and both StationPickAction handlers receive it.
     */
    public final J.d0_2 activeField;
    /**
     * This holds the String passed to both rows, so the From and To rows get the same text; the
     * StationPickAction and QueryChangeHandler objects all receive it.
     */
    public final J.d0_2 queryText;

    @Override
    public final Object e(Object scope, Object composerArg, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        J.d0_2 active = this.activeField;
        J.d0_2 query = this.queryText;
        switch (caseIndex) {
            case 0: {
                s.t_2 cardScope = (s.t_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int bits = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // This is the same skip test as elsewhere: with bits = 16 and composer.z() true,
                // only composer.N() runs.
                if ((bits & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    V.h_2 verticalAlignment = V.b_2.n;
                    V.n_2 modifier = V.n_2.a;
                    // The outer row uses s.j.a and alignment V.b_2.n. Its block is opened and
                    // filled in the fixed order W, m or f0, policy, local map, key hash, element,
                    // and the same order repeats for the inner column.
                    m0_2 columnMeasurePolicy = l0_2.b(s.j.a, verticalAlignment, composer, 48);
                    int elementHash = composer.P;
                    o0_2 localMap = composer.n();
                    V.q_2 element = V.a_2.d(composer, modifier);
                    t0.l_2.c.getClass();
                    t0.j yrole = t0.k_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.m(yrole);
                    } else {
                        composer.f0();
                    }
                    t0.i_2 AddRole = t0.k_2.f;
                    J.d_2.R(composer, AddRole, columnMeasurePolicy);
                    t0.i_2 AddMeasurePolicySent = t0.k_2.e;
                    J.d_2.R(composer, AddMeasurePolicySent, localMap);
                    t0.i_2 AddDensityUnused = t0.k_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.I(), elementHash)) {
                        B.j.r(elementHash, composer, elementHash, AddDensityUnused);
                    }
                    t0.i_2 AddDensity = t0.k_2.d;
                    J.d_2.R(composer, AddDensity, element);
                    // The inner column takes n0_2.a(1.0F) from the row scope. It is closed by the
                    // first composer.q(true), after the second PlaceRow and before the swap button
                    // is added.
                    V.q_2 modifier2 = n0_2.a(1.0F);
                    s.s_2 columnLayout = s.q_2.a(s.j.c, V.b_2.p, composer, 0);
                    int elementHash0 = composer.P;
                    o0_2 localMap0 = composer.n();
                    V.q_2 element0 = V.a_2.d(composer, modifier2);
                    composer.W();
                    if (composer.O) {
                        composer.m(yrole);
                    } else {
                        composer.f0();
                    }
                    J.d_2.R(composer, AddRole, columnLayout);
                    J.d_2.R(composer, AddMeasurePolicySent, localMap0);
                    if (composer.O || !Intrinsics.areEqual(composer.I(), elementHash0)) {
                        B.j.r(elementHash0, composer, elementHash0, AddDensityUnused);
                    }
                    J.d_2.R(composer, AddDensity, element0);
                    long dotColor = c0.M_2.d(4280468830L);
                    RouteController object0 = RouteController.INSTANCE;
                    Place entry = RouteController.getOriginPlace();
                    // The row is active only when activeField holds exactly Direction.From; a null
                    // or To value leaves it inactive.
                    boolean isActive = (Direction) active.getValue() == Direction.From;
                    String query0 = (String) query.getValue();
                    composer.S(730306669);
                    Object object1 = composer.I();
                    J.X_2 empty = J.l_2.a;
                    // StationPickAction and QueryChangeHandler are built only when their slot is
                    // empty and are never rebuilt on a controller change. They therefore keep the
                    // activeField and queryText they were first built with.
                    if (object1 == empty) {
                        object1 = new StationPickAction(active, query, 0);
                        composer.c0(object1);
                    }
                    P1.a_2 NullaryFunction = (P1.a_2) object1;
                    composer.q(false);
                    composer.S(730308183);
                    Object object2 = composer.I();
                    if (object2 == empty) {
                        // QueryChangeHandler index 3 serves the From row and index 4 serves the To
                        // row; both update the same queryText.
                        object2 = new QueryChangeHandler(3, query);
                        composer.c0(object2);
                    }
                    P1.c_2 UnaryFunction1 = (P1.c_2) object2;
                    composer.q(false);
                    composer.S(730309043);
                    boolean resources = composer.i(object0);
                    Object value = composer.I();
                    // Unlike the handlers above, StateAction(26) is also rebuilt when
                    // composer.i(object0) reports the controller as changed.
                    if (resources || value == empty) {
                        value = new StateAction(26);
                        composer.c0(value);
                    }
                    P1.a_2 NullaryFunction0 = (P1.a_2) value;
                    composer.q(false);
                    // Origin row: the entry comes from getOriginPlace(), with label "Skąd" and its
                    // own dot colour constant.
                    TransitComposables.PlaceRow(dotColor, "Skąd", entry, isActive, query0, NullaryFunction, UnaryFunction1, NullaryFunction0, composer, 1769526);
                    M2_2.i(androidx.compose.foundation.layout.b_2.k(modifier, 40, 0.0F, 0.0F, 0.0F, 14), 0.0F, 0L, composer, 6, 6); // padding start 40
                    long dotColor0 = c0.M_2.d(4293870660L);
                    Place entry2 = RouteController.getDestinationPlace();
                    // The To row mirrors the From row, using getDestinationPlace(), Direction.To,
                    // StationPickAction index 1, QueryChangeHandler index 4 and StateAction(27).
                    boolean isActive0 = (Direction) active.getValue() == Direction.To;
                    String query1 = (String) query.getValue();
                    composer.S(730317131);
                    Object rememberedValue = composer.I();
                    if (rememberedValue == empty) {
                        rememberedValue = new StationPickAction(active, query, 1);
                        composer.c0(rememberedValue);
                    }
                    P1.a_2 NullaryFunction1 = (P1.a_2) rememberedValue;
                    composer.q(false);
                    composer.S(730318583);
                    Object rememberedValue0 = composer.I();
                    if (rememberedValue0 == empty) {
                        rememberedValue0 = new QueryChangeHandler(4, query);
                        composer.c0(rememberedValue0);
                    }
                    P1.c_2 UnaryFunction0 = (P1.c_2) rememberedValue0;
                    composer.q(false);
                    composer.S(730319441);
                    boolean changed0 = composer.i(object0);
                    Object rememberedValue1 = composer.I();
                    if (changed0 || rememberedValue1 == empty) {
                        rememberedValue1 = new StateAction(27);
                        composer.c0(rememberedValue1);
                    }
                    P1.a_2 NullaryFunction2 = (P1.a_2) rememberedValue1;
                    composer.q(false);
                    TransitComposables.PlaceRow(dotColor0, "Dokąd", entry2, isActive0, query1, NullaryFunction1, UnaryFunction0, NullaryFunction2, composer, 1769526);
                    composer.q(true);
                    // The swap handler is looked up after the column closes, so the button is
                    // emitted beside the column inside the outer row.
                    composer.S(1800356950);
                    boolean changed1 = composer.i(object0);
                    Object rememberedValue2 = composer.I();
                    if (changed1 || rememberedValue2 == empty) {
                        rememberedValue2 = new StateAction(28);
                        composer.c0(rememberedValue2);
                    }
                    P1.a_2 NullaryFunction3 = (P1.a_2) rememberedValue2;
                    composer.q(false);
                    // M2_2.j gets the StateAction(28) handler and MotionSpecs.swapIcon as its
                    // content.
                    M2_2.j(NullaryFunction3, null, false, null, null, MotionSpecs.swapIcon, composer, 196608);
                    // This closes the outer row opened at the start of case 0.
                    composer.q(true);
                }
                return unit;
            }
            default: {
                t.d_2 itemScope = (t.d_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int bits = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((bits & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // The card shape comes from x.e_2.b(18). The content below is a new
                    // RouteInputContent built on each call and handed this instance's two state
                    // objects, so case 0 works on the same states.
                    x.d_2 shape = x.e_2.b(18);
                    // card whose content is case 0 of this class
                    M2_2.f(null, shape, null, null, null,
                            R.f_2.b(-1215861483, new RouteInputContent(active, query, 0), composer), composer, 196608,
                            29);
                }
                return unit;
            }
        }
    }

    /**
     * The two states come first and caseIndex last, which differs from the field declaration
     * order.
     */
    public RouteInputContent(J.d0_2 activeField2, J.d0_2 queryText2, int i) {
        this.caseIndex = i;
        this.activeField = activeField2;
        this.queryText = queryText2;
    }
}
