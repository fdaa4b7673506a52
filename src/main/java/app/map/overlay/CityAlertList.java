/*
 * Lays out a list of city alerts followed by a button. For each alert that
 * TransitData.collectCityAlerts returns, after D1.m_2.u0(..., 3), invoke opens a full-width
 * clickable row with a warning icon and a text label. After the loop it adds an M2_2.n button
 * whose content is an AllButtonLabel built from the stored count. The click handlers are
 * StateAction objects kept in composer slots, and each is created only while its slot still holds
 * the sentinel J.l_2.a.
 */
package app.map.overlay;

import java.util.Iterator;

import pl.telvivia.app.data.CityAlert;

import G.C4;
import G.E4;
import G.M2_2;
import G.Z3;
import G.q1_2;

import app.home.StateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.transit.ui.TransitIcons;

public final class CityAlertList implements Function2 {
    /**
     * The count shown by the button label. It is handed to AllButtonLabel unchanged and does not
     * depend on how many alert rows were drawn.
     */
    public final int $visible;

    public CityAlertList(int i) {
        this.$visible = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // The work runs unless the low two flag bits equal 2 and composer.z() is true; in that
        // case only composer.N() runs.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.z()) {
            composer.S(-1997333278);
            // At most three alerts are listed
            Iterator it = D1.m_2.u0(TransitData.collectCityAlerts(), 3).iterator();
            J.X_2 sentinel;
            while (true) {
                boolean hasNext = it.hasNext();
                // The sentinel is read on every pass, so it is still set after the break, where
                // the button's remembered action is compared against it.
                sentinel = J.l_2.a;
                if (!hasNext) {
                    break;
                }
                CityAlert next = (CityAlert) it.next();
                V.n_2 companion = V.n_2.a;
                V.q_2 modifierFillMaxWidth = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
                composer.S(1396906099);
                Object objNextValue = composer.I();
                // Every row uses the same StateAction(5) from this slot; the alert being drawn is
                // not passed to it.
                if (objNextValue == sentinel) {
                    objNextValue = new StateAction(5);
                    composer.c0(objNextValue);
                }
                Function0 function0 = (Function0) objNextValue;
                composer.q(false);
                V.q_2 modifierClickable = androidx.compose.foundation.a_2.d(modifierFillMaxWidth, false, null, function0, 7);
                V.h_2 verticalAlignment = V.b_2.n;
                s.m0_2 rowMeasurePolicy = s.l0_2.b(s.j.a, verticalAlignment, composer, 48);
                int compoundKeyHash = composer.P;
                J.o0_2 currentLocals = composer.n();
                V.q_2 modifierMaterialize = V.a_2.d(composer, modifierClickable);
                t0.l_2.c.getClass();
                t0.j nodeConstructor = t0.k_2.b;
                composer.W();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.f0();
                }
                J.d_2.R(composer, t0.k_2.f, rowMeasurePolicy);
                J.d_2.R(composer, t0.k_2.e, currentLocals);
                t0.i_2 setCompositeKeyHash = t0.k_2.g;
                // The compound key hash is written only when composer.O is set or the stored value
                // differs from composer.P.
                if (composer.O || !Intrinsics.areEqual(composer.I(), compoundKeyHash)) {
                    B.j.r(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                J.d_2.R(composer, t0.k_2.d, modifierMaterialize);
                q1_2.a(TransitIcons.roundedWarningIcon(), null, androidx.compose.foundation.layout.c_2.i(companion, 16), c0.M_2.d(4294286859L), composer,
                        3504, 0);
                String str = next.header;
                // The label falls back from header to desc, then to the fixed "Komunikat", each
                // time Y1.l_2.s0 holds for the current candidate.
                if (Y1.l_2.s0(str)) {
                    str = next.desc;
                    if (Y1.l_2.s0(str)) {
                        str = "Komunikat";
                    }
                }
                String label = " " + str;
                C0.N_2 labelStyle = ((C4) composer.l(E4.a)).l;
                Z3.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, labelStyle, composer, 0, 3072,
                        57342);
                composer.q(true);
            }
            composer.q(false);
            composer.S(-1997318988);
            Object objNextValue2 = composer.I();
            if (objNextValue2 == sentinel) {
                objNextValue2 = new StateAction(6);
                composer.c0(objNextValue2);
            }
            Function0 function02 = (Function0) objNextValue2;
            composer.q(false);
            // The button runs StateAction(6), which is kept in its own slot under key -1997318988,
            // and its content receives this.$visible.
            M2_2.n(function02, null, false, null, null, null, null, null, null, R.f_2.b(-2040861277, new AllButtonLabel(this.$visible), composer), composer,
                    805306374, 510);
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
