/*
 * Draws one lazy-list entry for each index, chosen by kind. Kind 0 reads an entry with fields a
 * and b and draws it as a time mode chip. Any other kind reads a Trip and draws it as a
 * JourneyCard inside a column. The variant whose index matches RouteController.selectedIndex also
 * gets its leg timeline and a row with an action button and a share button. The onAction callback,
 * fixed at construction, reaches the time mode actions, the detail callbacks and the action
 * button. Selection and time mode are read from RouteController.
 */
package app.alerts;

import G.M2_2;
import G.v0;

import J.h0;
import J.o0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import s.l0_2;
import s.m0_2;
import s.n0_2;

import app.api.Trip;

public final class RouteStepsContent extends Q1.m_2 implements P1.g_2 {
    public final int kind;
    public final List items;
    public final P1.a_2 onAction;

    public RouteStepsContent(List list, P1.a_2 onAction, int kind) {
        super(4);
        this.kind = kind;
        this.items = list;
        this.onAction = onAction;
    }

    // kind 0: time mode chips, other kinds: route variants with details of the selected one
    @Override
    public final Object d(Object receiver, Object indexObj, Object composerObj, Object changedObj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        P1.a_2 onAction = this.onAction;
        J.X_2 empty = J.l_2.a;
        List items = this.items;
        switch (this.kind) {
            case 0: {
                t.d_2 itemScope = (t.d_2) receiver;
                int index = ((Number) indexObj).intValue();
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                int dirty;
                if ((6 & changed) == 0) {
                    dirty = changed | (composer.g(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((((changed & 48) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 147) == 146 && composer.z()) {
                    composer.N();
                } else {
                    D1.z_2 option = (D1.z_2) items.get(index);
                    composer.S(1538923610);
                    int mode = option.a;
                    String label = (String) option.b;
                    RouteController searchState = RouteController.INSTANCE;
                    // The chip is selected when the shared timeMode value equals this entry's
                    // mode.
                    boolean selected = RouteController.timeMode.g() == mode;
                    composer.S(49643962);
                    // The TimeModeAction is rebuilt when RouteController, the mode or onAction
                    // fail their key checks. This way a new onAction from the caller reaches the
                    // chip through onAction::a.
                    boolean changedKey = composer.i(searchState) | composer.e(mode) | composer.g(onAction);
                    Object remembered = composer.I();
                    if (changedKey || remembered == empty) {
                        remembered = new TimeModeAction(mode, onAction::a);
                        composer.c0(remembered);
                    }
                    P1.a_2 onClick = (P1.a_2) remembered;
                    composer.q(false);
                    v0.a(selected, onClick, R.f_2.b(1592090228, new TimeModeLabel(mode, label), composer), null, false, null,
                            null, null, null, null, null, null, composer, 384, 0, 4088);
                    composer.q(false);
                }
                return unit;
            }
            default: {
                t.d_2 itemScope = (t.d_2) receiver;
                int index = ((Number) indexObj).intValue();
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.g(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // Unlike kind 0, the index bits are stored in dirty itself, because the selection
                // key check below reads them again.
                if ((changed & 48) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                if ((dirty & 147) == 146 && composer.z()) {
                    composer.N();
                } else {
                    Trip trip = (Trip) items.get(index);
                    composer.S(-198783970);
                    s.b_2 top = s.j.a;
                    s.g_2 spacing = new s.g_2(10);
                    V.n_2 modifier = V.n_2.a;
                    // The column spaces its children by 10. The three q calls at the end of this
                    // branch close, in order, the group opened by S(1729803812), this column node
                    // and the group opened by S(-198783970). Their order must mirror how they were
                    // opened.
                    s.s_2 columnPolicy = s.q_2.a(spacing, V.b_2.p, composer, 6);
                    int compositeKey = composer.P;
                    o0_2 localMap = composer.n();
                    V.q_2 materialized = V.a_2.d(composer, modifier);
                    t0.j factory = t0.k_2.b;
                    composer.W();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.f0();
                    }
                    t0.i_2 setPolicy = t0.k_2.f;
                    J.d_2.R(composer, setPolicy, columnPolicy);
                    t0.i_2 setLocals = t0.k_2.e;
                    J.d_2.R(composer, setLocals, localMap);
                    t0.i_2 setKey = t0.k_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey)) {
                        B.j.r(compositeKey, composer, compositeKey, setKey);
                    }
                    t0.i_2 setModifier = t0.k_2.d;
                    J.d_2.R(composer, setModifier, materialized);
                    RouteController searchState = RouteController.INSTANCE;
                    h0 selectedVariant = RouteController.selectedIndex;
                    // A row is selected when its index equals the shared selectedIndex value. For
                    // example, index 2 is selected when that value is 2, and a negative value
                    // selects no row.
                    boolean selected = index == selectedVariant.g();
                    composer.S(1729801658);
                    // The index key is decided from dirty & 0x70 xor 0x30. Bits 0 give 48, which
                    // is over 32, so composer.e(index) decides. Bits 16 give 32 and count as
                    // unchanged. Bits 32 count as changed without asking the composer.
                    boolean changedKey = composer.i(searchState)
                            | ((dirty & 0x70 ^ 0x30) > 32 && composer.e(index) || (dirty & 0x30) == 32);
                    Object remembered = composer.I();
                    if (changedKey || remembered == empty) {
                        // The select action is built from the index alone, and JourneyCard gets
                        // its a method as the select callback.
                        remembered = new SetIntValueAction(index);
                        composer.c0(remembered);
                    }
                    P1.a_2 onSelect = (P1.a_2) remembered;
                    composer.q(false);
                    RouteDetailsKt.JourneyCard(trip, selected, onSelect::a, composer, 0);
                    composer.S(1729803812);
                    // The details are drawn only for the selected variant. This test reads
                    // selectedIndex again rather than reusing selected.
                    if (index == selectedVariant.g()) {
                        // The Context is read from the composition locals because the share action
                        // below needs it to call startActivity.
                        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
                        composer.S(1729806312);
                        boolean detailsChanged = composer.i(searchState) | composer.g(onAction);
                        Object rememberedDetails = composer.I();
                        if (detailsChanged || rememberedDetails == empty) {
                            // SettingValueSetter wraps onAction and is rebuilt when
                            // RouteController or onAction fail their key checks. LegTimeline
                            // receives its g method.
                            rememberedDetails = new SettingValueSetter(onAction);
                            composer.c0(rememberedDetails);
                        }
                        P1.c_2 onDetailAction = (P1.c_2) rememberedDetails;
                        composer.q(false);
                        RouteDetailsKt.LegTimeline(trip, onDetailAction::g, composer, 0);
                        // The row spaces its children by 8 and reuses the column's factory and
                        // setter keys. It is closed by the q(true) at the end of this if block.
                        m0_2 rowPolicy = l0_2.b(new s.g_2(8), V.b_2.m, composer, 6);
                        int rowKey = composer.P;
                        o0_2 rowLocals = composer.n();
                        V.q_2 rowModifier = V.a_2.d(composer, modifier);
                        composer.W();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.f0();
                        }
                        J.d_2.R(composer, setPolicy, rowPolicy);
                        J.d_2.R(composer, setLocals, rowLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.I(), rowKey)) {
                            B.j.r(rowKey, composer, rowKey, setKey);
                        }
                        J.d_2.R(composer, setModifier, rowModifier);
                        // The action button gets the weight from n0_2.a(1.0F) and calls
                        // this.onAction directly. The share button beside it gets no weight.
                        V.q_2 weight = n0_2.a(1.0F);
                        R.a_2 actionContent = RouteSearchLambdas.actionButtonContent;
                        M2_2.h(this.onAction, weight, false, null, null, null, null, null, null, actionContent, composer,
                                805306368, 508);
                        composer.S(1800460808);
                        boolean shareChanged = composer.i(searchState) | composer.i(context);
                        Object rememberedShare = composer.I();
                        // The share action is rebuilt when RouteController or the Context fail
                        // their key checks, so a new Context replaces the cached one.
                        if (shareChanged || rememberedShare == empty) {
                            rememberedShare = new ShareRouteAction(context);
                            composer.c0(rememberedShare);
                        }
                        P1.a_2 onShare = (P1.a_2) rememberedShare;
                        composer.q(false);
                        M2_2.h(onShare, null, false, null, null, null, null, null, null,
                                RouteSearchLambdas.shareButtonContent, composer, 805306368, 510);
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                }
                return unit;
            }
        }
    }
}
