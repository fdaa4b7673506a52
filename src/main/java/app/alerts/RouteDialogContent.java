/*
 * Builds the pieces of the route screen from one three-argument function (P1.f_2.e), with
 * caseIndex choosing the piece. Each branch casts scope, composer and changed, checks that scope
 * is non-null, and then either runs only composer.N() or emits its content; each branch returns
 * Unit. Indexes 0 to 5 have shared instances. Cases 6, 7, 8 and the default branch read
 * RouteController state: wheelchairOnly, statusMessage, the route list and the label, time, along
 * and inner flags. Click handlers are kept in composer slots and rebuilt only when composer.i
 * reports a change for the controller or context, or when the slot holds the empty marker.
 */
package app.alerts;

import G.C4;
import G.E0_2;
import G.E4;
import G.H0_2;
import G.K2_2;
import G.Z3;
import G.q1_2;
import G.v0;

import J.W0_2;
import J.o0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.home.StateAction;

import kotlin.jvm.internal.Intrinsics;
import s.l0_2;
import s.m0_2;
import s.n0_2;

/**
 * Composable content pieces of the route planning screen, selected by {@link #caseIndex}
 */
public final class RouteDialogContent implements P1.f_2 {
    /**
     * These shared instances cover indexes 0 to 5 and hold no state beyond the index, so each one
     * can be reused anywhere; the names do not always match what their branch draws, so go by the
     * case bodies.
     */
    public static final RouteDialogContent spacerContent = new RouteDialogContent(0);
    public static final RouteDialogContent confirmTextContent = new RouteDialogContent(1);
    public static final RouteDialogContent confirmButtonContent = new RouteDialogContent(2);
    public static final RouteDialogContent cancelButtonContent = new RouteDialogContent(3);
    public static final RouteDialogContent shareButtonContent = new RouteDialogContent(4);
    public static final RouteDialogContent listItemContent = new RouteDialogContent(5);
    /**
     * This is fixed at construction and read on every call to e. Values 0 to 8 each have their own
     * case; any other value, negatives included, falls through to the default branch.
     */
    public final int caseIndex;

    public RouteDialogContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object e(Object scope, Object composerArg, Object changed) {
        // Cases 6 and default compare this marker with the value read back from composer.I().
        // Equality means no handler has been stored in that slot yet.
        J.X_2 empty = J.l_2.a;
        // The size and padding helpers below all start from this base modifier.
        V.n_2 fillModifier = V.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            // This case emits nothing on either path; it only handles the skip test.
            case 0: {
                androidx.compose.foundation.layout.a_2 layoutScope = (androidx.compose.foundation.layout.a_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int bitmask = ((Number) changed).intValue();
                // This throws on a null scope before any composer call is made.
                Intrinsics.checkNotNullParameter(layoutScope, "<this>");
                // The skip test is shared by every case. With changed = 16, 16 & 0x11 = 16, so
                // when composer.z() is true only composer.N() runs. With changed = 17 the masked
                // value is 17, so the content is always emitted.
                if ((bitmask & 0x11) == 16 && composer.z()) {
                    composer.N();
                }
                return unit;
            }
            case 1: {
                t.d_2 itemScope = (t.d_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int bitmask = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((bitmask & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // The text style is the e field of the C4 value read through composer.l(E4.a),
                    // so it follows whatever that local currently provides.
                    Z3.b("Dokąd jedziesz?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((C4) composer.l(E4.a)).e, composer, 6, 0, 65534);
                }
                return unit;
            }
            case 2: {
                n0_2 rowScope = (n0_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int bitmask = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((bitmask & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // Cases 2 and 3 differ only in their label. Neither passes a style argument,
                    // unlike case 1.
                    Z3.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 3: {
                n0_2 rowScope = (n0_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int bitmask = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((bitmask & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    Z3.b("Anuluj", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 4: {
                n0_2 rowScope = (n0_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int bitmask = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$FilledTonalButton");
                if ((bitmask & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // The icon from A2.m_2.A() is sized 18 through c_2.i, then an 8-unit c_2.m
                    // spacer follows, then the label. This emission order fixes their order inside
                    // the button.
                    q1_2.a(A2.m_2.A(), null, androidx.compose.foundation.layout.c_2.i(fillModifier, 18), 0L,
                            composer, 432, 8);
                    s.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(8));
                    Z3.b("Pokaż na mapie", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 5: {
                n0_2 rowScope = (n0_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int bitmask = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$FilledTonalButton");
                if ((bitmask & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // the "Rounded.Share" icon is built on first use and cached
                    i0.e_2 shareIcon = S1.a_2.d;
                    // S1.a_2.d is a static field, so only a call that finds it null builds the
                    // vector, and every later call reuses the stored object.
                    if (shareIcon == null) {
                        i0.d_2 builder = new i0.d_2("Rounded.Share", false);
                        int fillRule = i0.A_2.a;
                        c0.T_2 brush = new c0.T_2(c0.w_2.b);
                        // The path calls are appended in sequence, and each one continues from
                        // where the previous one ended. Changing, dropping or reordering any call
                        // changes the drawn shape.
                        W0_2 nodeData = new W0_2(1);
                        nodeData.j(18.0F, 16.08F);
                        nodeData.e(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                        nodeData.h(8.91F, 12.7F);
                        nodeData.e(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                        nodeData.l(-0.04F, -0.47F, -0.09F, -0.7F);
                        nodeData.i(7.05F, -4.11F);
                        nodeData.e(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                        nodeData.e(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                        nodeData.l(-1.34F, -3.0F, -3.0F, -3.0F);
                        nodeData.l(-3.0F, 1.34F, -3.0F, 3.0F);
                        nodeData.e(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                        nodeData.h(8.04F, 9.81F);
                        nodeData.d(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                        nodeData.e(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                        nodeData.l(1.34F, 3.0F, 3.0F, 3.0F);
                        nodeData.e(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                        nodeData.i(7.12F, 4.16F);
                        nodeData.e(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                        nodeData.e(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                        nodeData.l(2.92F, -1.31F, 2.92F, -2.92F);
                        nodeData.l(-1.31F, -2.92F, -2.92F, -2.92F);
                        // The path is closed before its node list (nodeData.d) is added to the
                        // builder together with the brush.
                        nodeData.c();
                        // The builder gets a single path, so builder.b() returns a vector made of
                        // that one shape.
                        i0.d_2.a(builder, nodeData.d, brush);
                        shareIcon = builder.b();
                        S1.a_2.d = shareIcon;
                    }
                    // Unlike the icon in case 4, this icon gets a content description string.
                    q1_2.a(shareIcon, "Udostępnij trasę", androidx.compose.foundation.layout.c_2.i(fillModifier, 18),
                            0L, composer, 432, 8);
                }
                return unit;
            }
            case 6: {
                t.d_2 itemScope = (t.d_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int bitmask = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((bitmask & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    RouteController controller = RouteController.INSTANCE;
                    // wheelchairOnly is read during composition and its value goes straight in as
                    // the first argument to v0.a.
                    boolean visible = (Boolean) RouteController.wheelchairOnly.getValue();
                    // composer.S(49693156) and the composer.q(false) after the handler lookup
                    // bracket the remembered-handler code; every handler lookup in this file uses
                    // the same pairing.
                    composer.S(49693156);
                    boolean changedController = composer.i(controller);
                    Object rememberedValue = composer.I();
                    // A new StateAction(25) is stored when composer.i(controller) is true or the
                    // slot is still empty. Otherwise the stored object is reused, so repeated
                    // calls pass the same handler instance.
                    if (changedController || rememberedValue == empty) {
                        rememberedValue = new StateAction(25);
                        composer.c0(rememberedValue);
                    }
                    P1.a_2 onClick = (P1.a_2) rememberedValue;
                    composer.q(false);
                    v0.a(visible, onClick, MotionSpecs.wheelchairIcon, null, false, null, null, null, null, null,
                            null, null, composer, 384, 0, 4088);
                }
                return unit;
            }
            case 7: {
                t.d_2 itemScope = (t.d_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int bitmask = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((bitmask & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // The modifier is c_2.d with 1.0F first and then b_2.h with 8 on top of the
                    // base modifier; swapping the two helpers changes which one wraps the other.
                    V.q_2 modifier = androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.layout.c_2.d(fillModifier, 1.0F), 8);
                    V.h_2 top = V.b_2.n;
                    s.b_2 arrangement = s.j.a;
                    // The measure policy comes from l0_2.b with s.g_2(10) and alignment V.b_2.n.
                    m0_2 measurePolicy = l0_2.b(new s.g_2(10), top, composer, 54);
                    int currentCompositeKeyHash = composer.P;
                    o0_2 localMap = composer.n();
                    V.q_2 element = V.a_2.d(composer, modifier);
                    t0.l_2.c.getClass();
                    t0.j composeApplier = t0.k_2.b;
                    // From composer.W() to composer.q(true), the steps open a layout block.
                    // composer.m(factory) runs when composer.O is true and composer.f0() runs
                    // otherwise; then the policy, the local map, the key hash and the element are
                    // stored in that order. The icon and text emitted before q(true) sit inside
                    // this block.
                    composer.W();
                    if (composer.O) {
                        composer.m(composeApplier);
                    } else {
                        composer.f0();
                    }
                    J.d_2.R(composer, t0.k_2.f, measurePolicy);
                    J.d_2.R(composer, t0.k_2.e, localMap);
                    t0.i_2 AddDensityUnused = t0.k_2.g;
                    // The key hash is written again only when composer.O is true or composer.I()
                    // differs from currentCompositeKeyHash, so an unchanged hash skips the write.
                    if (composer.O || !Intrinsics.areEqual(composer.I(), currentCompositeKeyHash)) {
                        B.j.r(currentCompositeKeyHash, composer, currentCompositeKeyHash, AddDensityUnused);
                    }
                    J.d_2.R(composer, t0.k_2.d, element);
                    // K2_2.a is sized 18 through c_2.i, matching the icon size used in cases 4 and
                    // 5.
                    K2_2.a(androidx.compose.foundation.layout.c_2.i(fillModifier, 18), 0L, 2, 0L, 0, composer, 390,
                            26);
                    String str = (String) RouteController.statusMessage.getValue();
                    // A null statusMessage falls back to the fixed string, so unlike case 8 this
                    // case tolerates a missing message.
                    Z3.b(str == null ? "Szukam…" : str, null, ((E0_2) composer.l(H0_2.a)).s, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    composer.q(true);
                }
                return unit;
            }
            case 8: {
                t.d_2 itemScope = (t.d_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int bitmask = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((bitmask & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    String message3 = (String) RouteController.statusMessage.getValue();
                    // This throws when statusMessage is null, so this item may only be composed
                    // while a message is set; case 7 substitutes a fallback instead.
                    Intrinsics.checkNotNull(message3);
                    // The text is padded by 8 through b_2.h and gets the s field of the H0_2.a
                    // value, the same source that cases 7 and default use.
                    Z3.b(message3, androidx.compose.foundation.layout.b_2.h(fillModifier, 8),
                            ((E0_2) composer.l(H0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 48, 0, 131064);
                }
                return unit;
            }
            default: {
                t.d_2 itemScope = (t.d_2) scope;
                J.p_2 composer = (J.p_2) composerArg;
                int bitmask = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((bitmask & 0x11) == 16 && composer.z()) {
                    composer.N();
                } else {
                    RouteController routeController = RouteController.INSTANCE;
                    // The label is the size of getRoutes() followed by a fixed suffix; for
                    // example, 3 routes give "3 połączeń". The suffix does not change with the
                    // count.
                    String str = RouteController.getRoutes().size() + " połączeń";
                    // The n field of the C4 value is passed near the end of the Z3.b argument
                    // list, in the slot where case 1 passed its e field.
                    C0.N_2 last = ((C4) composer.l(E4.a)).n;
                    Z3.b(str, null, ((E0_2) composer.l(H0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, last, composer, 0, 0, 65530);
                    // The context comes from the Android composition local. It is handed to each
                    // SettingsToggleAction and is part of the check that decides whether those
                    // handlers are rebuilt.
                    Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
                    V.q_2 count = g1.d_2.L(g1.d_2.O(composer));
                    s.b_2 arrangement = s.j.a;
                    // This block follows the same open-and-store sequence as case 7, built from
                    // s.g_2(6) and V.b_2.m. The four chips below are emitted into it in order.
                    m0_2 rowPolicy = l0_2.b(new s.g_2(6), V.b_2.m, composer, 6);
                    int compositeKeyHash0 = composer.P;
                    o0_2 compositeKey = composer.n();
                    V.q_2 element0 = V.a_2.d(composer, count);
                    t0.l_2.c.getClass();
                    t0.j nodeFactory = t0.k_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.f0();
                    }
                    J.d_2.R(composer, t0.k_2.f, rowPolicy);
                    J.d_2.R(composer, t0.k_2.e, compositeKey);
                    t0.i_2 reconciler = t0.k_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKeyHash0)) {
                        B.j.r(compositeKeyHash0, composer, compositeKeyHash0, reconciler);
                    }
                    J.d_2.R(composer, t0.k_2.d, element0);
                    boolean showLabels = RouteController.getShowLabels();
                    composer.S(1729776829);
                    // The non-short-circuit | makes both composer.i calls run on every pass. A ||
                    // here would skip the context check whenever the controller check returned
                    // true.
                    boolean setIndentation = composer.i(routeController) | composer.i(context);
                    Object currentGroupSlotIndex0 = composer.I();
                    if (setIndentation || currentGroupSlotIndex0 == empty) {
                        // SettingsToggleAction index 0 is attached to the labels chip; indexes 1,
                        // 2 and 3 go to the times, along and inner chips below.
                        currentGroupSlotIndex0 = new SettingsToggleAction(context, 0);
                        composer.c0(currentGroupSlotIndex0);
                    }
                    P1.a_2 onLabels = (P1.a_2) currentGroupSlotIndex0;
                    composer.q(false);
                    v0.a(showLabels, onLabels, MotionSpecs.labelsChipText, null, false, null, null, null,
                            null, null, null, null, composer, 384, 0, 4088);
                    boolean showTimes = RouteController.getShowTimes();
                    // The fifth argument of the times chip follows getShowLabels(), while the
                    // labels and inner chips pass false there. For example, with labels off this
                    // chip gets false in that slot while still showing getShowTimes().
                    boolean timesEnabled = RouteController.getShowLabels();
                    composer.S(1729782011);
                    boolean setIndentation0 = composer.i(routeController) | composer.i(context);
                    Object currentGroupSlotIndex2 = composer.I();
                    if (setIndentation0 || currentGroupSlotIndex2 == empty) {
                        currentGroupSlotIndex2 = new SettingsToggleAction(context, 1);
                        composer.c0(currentGroupSlotIndex2);
                    }
                    P1.a_2 onTimes = (P1.a_2) currentGroupSlotIndex2;
                    composer.q(false);
                    v0.a(showTimes, onTimes, MotionSpecs.timesChipText, null, timesEnabled, null,
                            null, null, null, null, null, null, composer, 384, 0, 4072);
                    boolean showAlong = RouteController.getShowAlong();
                    // Like the times chip, this chip takes getShowLabels() as its fifth argument.
                    boolean alongEnabled = RouteController.getShowLabels();
                    composer.S(1729787195);
                    boolean setIndentation1 = composer.i(routeController) | composer.i(context);
                    Object currentGroupSlotIndex3 = composer.I();
                    if (setIndentation1 || currentGroupSlotIndex3 == empty) {
                        currentGroupSlotIndex3 = new SettingsToggleAction(context, 2);
                        composer.c0(currentGroupSlotIndex3);
                    }
                    P1.a_2 onAlong = (P1.a_2) currentGroupSlotIndex3;
                    composer.q(false);
                    v0.a(showAlong, onAlong, MotionSpecs.alongChipText, null, alongEnabled, null, null, null,
                            null, null, null, null, composer, 384, 0, 4072);
                    boolean showInner = RouteController.getShowInner();
                    composer.S(1729791803);
                    boolean setIndentation2 = composer.i(routeController) | composer.i(context);
                    Object currentGroupSlotIndex4 = composer.I();
                    if (setIndentation2 || currentGroupSlotIndex4 == empty) {
                        currentGroupSlotIndex4 = new SettingsToggleAction(context, 3);
                        composer.c0(currentGroupSlotIndex4);
                    }
                    P1.a_2 onInner = (P1.a_2) currentGroupSlotIndex4;
                    composer.q(false);
                    // The inner chip passes false in the fifth slot and 4088 as its last flag, the
                    // same as the labels chip.
                    v0.a(showInner, onInner, MotionSpecs.innerStopsChipText, null, false, null, null, null, null,
                            null, null, null, composer, 384, 0, 4088);
                    // This closes the row block opened above, after all four chips.
                    composer.q(true);
                }
                return unit;
            }
        }
    }
}
