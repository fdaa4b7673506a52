/*
 * Draws composable content, chosen by kind, from two Object slots whose types depend on that kind.
 * Kind 0 takes a transport mode id and a label. It looks up the icon for that mode and passes the
 * icon, the label and a c_2.i modifier of 18 to q1_2.a. Any other kind takes a callback and a B4
 * sheet state and passes a cached SheetCallbackAction to M2_2.n with
 * RouteSearchLambdas.sheetButtonContent. CityListContent creates the kind 0 form for its transport
 * chips.
 */
package app.alerts;

import G.B4;
import G.M2_2;
import G.q1_2;

import java.util.Map;

import app.state.SheetCallbackAction;
import kotlin.jvm.internal.Intrinsics;

public final class TextIconContent implements P1.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TextIconContent(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object f(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                J.p_2 composer = (J.p_2) composerObj;
                // Worked case: changed 2 gives 2 & 3 = 2, so drawing is bypassed through
                // composer.N() when composer.z() holds. Changed 0 or 3 draws.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    // The mode id must be a key of TRANSPORT_TYPE_KEYS. checkNotNull throws on a
                    // missing entry before transportIcon is called.
                    Object iconName = ((Map) TransitComposables.TRANSPORT_TYPE_KEYS).get((String) this.first);
                    Intrinsics.checkNotNull(iconName);
                    i0.e_2 icon = RouteFormatKt.transportIcon((String) iconName);
                    V.q_2 size = androidx.compose.foundation.layout.c_2.i(V.n_2.a, 18);
                    q1_2.a(icon, (String) this.second, size, 0L, composer, 384, 8);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                J.p_2 composer = (J.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.z()) {
                    composer.N();
                } else {
                    composer.S(1884997542);
                    P1.c_2 callback = (P1.c_2) this.first;
                    boolean callbackChanged = composer.g(callback);
                    B4 sheetState = (B4) this.second;
                    // The SheetCallbackAction is rebuilt with kind 3 when either the callback or
                    // the sheet state fail their key checks, or when the slot holds J.l_2.a.
                    boolean changedKey = callbackChanged | composer.i(sheetState);
                    Object remembered = composer.I();
                    if (changedKey || remembered == J.l_2.a) {
                        remembered = new SheetCallbackAction(callback, 3, sheetState);
                        composer.c0(remembered);
                    }
                    P1.a_2 onClick = (P1.a_2) remembered;
                    composer.q(false);
                    M2_2.n(onClick, null, false, null, null, null, null, null, null, RouteSearchLambdas.sheetButtonContent,
                            composer, 805306368, 510);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
