/*
 * Builds parts of the route options UI, chosen by kind, and all parts share the state passed in.
 * Kind 0 casts state to StateHolder for its choice actions, while kind 1 reads the value of state
 * as a Boolean. Kind 1 nests a kind 0 instance with the same state as its menu content, so that
 * object must satisfy both uses. The default kind reads the value of state as a String. The click
 * handlers are ViewStateAction and ChoiceAction objects cached in the composer, so a pass reuses
 * them unless a key check fails.
 */
package app.alerts;

import G.Z3;
import G.v0;

import J.o0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import state.StateHolder;

import app.map.overlay.LabelText;
import app.home.ViewStateAction;

public final class RouteOptionsContent implements P1.f_2 {
    public final int kind;
    public final J.d0_2 state;

    public RouteOptionsContent(int kind, J.d0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * This constructor ignores skipInit and stores the same two fields as the first one.
     */
    public RouteOptionsContent(int kind, J.d0_2 state, boolean skipInit) {
        this.kind = kind;
        this.state = state;
    }

    // kind 0: transfer limit menu items, 1: transfer filter chip with its menu, 2: retry row, other: connection error text
    @Override
    public final Object e(Object receiver, Object composerObj, Object changedObj) {
        J.X_2 empty = J.l_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        J.d0_2 state = this.state;
        switch (this.kind) {
            case 0: {
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Worked case: changed 16 gives 16 & 17 = 16, so drawing is bypassed through
                // composer.N() when composer.z() holds. Changed 0 or 17 always draws.
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    kotlin.Pair[] options = new kotlin.Pair[5];
                    // 9 stands for any number of transfers
                    Integer anyCount = 9;
                    options[0] = new kotlin.Pair(anyCount, "dowolnie");
                    Integer noTransfers = 0;
                    options[1] = new kotlin.Pair(noTransfers, "bez przesiadek");
                    Integer upToOne = 1;
                    options[2] = new kotlin.Pair(upToOne, "do 1");
                    Integer upToTwo = 2;
                    options[3] = new kotlin.Pair(upToTwo, "do 2");
                    Integer upToThree = 3;
                    options[4] = new kotlin.Pair(upToThree, "do 3");
                    // The options are walked in array order, so the items appear as 9 first, then
                    // 0 to 3.
                    for (kotlin.Pair option : (List<kotlin.Pair>) D1.n_2.T(options)) {
                        int limit = ((Number) option.getFirst()).intValue();
                        String label = (String) option.getSecond();
                        R.a_2 text = R.f_2.b(-1893147593, new LabelText(label, 2), composer);
                        composer.S(-1286130521);
                        // Each item caches its own ChoiceAction, binding that limit and the
                        // StateHolder. The action is rebuilt when RouteController or the limit
                        // value fail the key checks.
                        boolean changedKey = composer.i(RouteController.INSTANCE) | composer.e(limit);
                        Object remembered = composer.I();
                        if (changedKey || remembered == empty) {
                            remembered = new ChoiceAction(limit, (StateHolder) state);
                            composer.c0(remembered);
                        }
                        P1.a_2 onClick = (P1.a_2) remembered;
                        composer.q(false);
                        G.t_2.b(text, onClick, null, null, null, false, null, null, null, composer, 6);
                    }
                }
                return unit;
            }
            case 1: {
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    V.n_2 modifier = V.n_2.a;
                    r0.I_2 measurePolicy = s.n_2.e(V.b_2.d, false);
                    // The node setup calls composer.m with the t0.k_2.b factory when composer.O is
                    // true and composer.f0 otherwise. It then writes the measure policy, the local
                    // map and the materialized modifier. The node is closed by the
                    // composer.q(true) at the end of this branch, so the two must stay paired.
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
                    J.d_2.R(composer, t0.k_2.f, measurePolicy);
                    J.d_2.R(composer, t0.k_2.e, localMap);
                    t0.i_2 setKey = t0.k_2.g;
                    // The composite key is rewritten through B.j.r only when composer.O is true or
                    // the cached value differs from composer.P. For example, a key of 42 cached as
                    // 41 triggers a rewrite.
                    if (composer.O || !Intrinsics.areEqual(composer.I(), compositeKey)) {
                        B.j.r(compositeKey, composer, compositeKey, setKey);
                    }
                    J.d_2.R(composer, t0.k_2.d, materialized);
                    // The chip counts as active when the resultLimit value is below 9, since 9 is
                    // the first option in kind 0. Picking any of 0 to 3 turns it on.
                    boolean limited = RouteController.resultLimit.g() < 9;
                    composer.S(1409280548);
                    Object rememberedClick = composer.I();
                    if (rememberedClick == empty) {
                        // The ViewStateAction objects of kinds 6 and 7 are cached with no key.
                        // They stay tied to the first state seen at this position, even if a later
                        // pass brings another holder.
                        rememberedClick = new ViewStateAction(6, state);
                        composer.c0(rememberedClick);
                    }
                    P1.a_2 onClick = (P1.a_2) rememberedClick;
                    composer.q(false);
                    v0.a(limited, onClick, R.f_2.b(-224710098, new InfoLabelLambda(8), composer), null, false, null, null,
                            null, null, null, null, null, composer, 432, 0, 4088);
                    boolean expanded = (Boolean) state.getValue();
                    composer.S(1409287045);
                    Object rememberedDismiss = composer.I();
                    if (rememberedDismiss == empty) {
                        rememberedDismiss = new ViewStateAction(7, state);
                        composer.c0(rememberedDismiss);
                    }
                    P1.a_2 onDismiss = (P1.a_2) rememberedDismiss;
                    composer.q(false);
                    // The open flag comes from the value of state, and the content is a kind 0
                    // instance over the same state. That instance's items therefore write to the
                    // holder this chip reads.
                    G.t_2.a(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                            R.f_2.b(-378720, new RouteOptionsContent(0, state), composer), composer, 48, 48);
                    composer.q(true);
                }
                return unit;
            }
            case 2: {
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    composer.S(-837753569);
                    Object remembered = composer.I();
                    if (remembered == empty) {
                        // Like the chip's handlers, this kind 8 action is cached once without keys
                        // before it is handed to TransportTypeFilter.
                        remembered = new ViewStateAction(8, state);
                        composer.c0(remembered);
                    }
                    P1.a_2 onRetry = (P1.a_2) remembered;
                    composer.q(false);
                    TransitComposables.TransportTypeFilter(onRetry, composer, 6);
                }
                return unit;
            }
            default: {
                J.p_2 composer = (J.p_2) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 17) == 16 && composer.z()) {
                    composer.N();
                } else {
                    // The value of state must be a String here. It is appended to the fixed
                    // prefix, so a null value shows as the text null.
                    Z3.b("Brak połączenia z serwerem: " + (String) state.getValue(), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
