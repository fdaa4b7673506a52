/*
 * Supplies the content lambda for two transit sheets, with the layout chosen by the constructor
 * used. The NamedItem constructor sets variant 0. That variant checks a ModalBottomSheet receiver
 * and passes the item, its list, the distance and the disabled flag to TransitIcons.DepartureList,
 * with a remembered FunctionTable(20) as the callback. The NearbyStop constructor sets variant 1.
 * That variant checks a Card receiver and builds a padded column: first a row with the stop name,
 * distance and walking time, then one TransitIcons.DepartureRow per departure, each given the
 * stored callback. Both variants skip their work on the same flag test.
 */
package app.map.overlay;

import java.util.Iterator;
import java.util.List;

import G.C4;
import G.E4;
import G.Z3;

import app.api.FunctionTable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.transit.ui.TransitIcons;

public final class SheetContent implements Function3 {
    /**
     * Only the constructors set this field, to 0 or 1. invoke treats any value other than 0 as the
     * NearbyStop layout.
     */
    public final int variant;
    public final Object $node;
    /**
     * Holds a List for variant 0 and a Function1 for variant 1. invoke casts it according to the
     * variant, so each constructor's pairing must be kept.
     */
    public final Object $data;
    /**
     * Passed through to DepartureList or DepartureRow. The distance printed in variant 1 comes
     * from stop.distanceMeters instead.
     */
    public final double $distanceMeters;
    public final boolean $disabled;

    public SheetContent(NamedItem namedItem, List list, double d, boolean z) {
        this.variant = 0;
        this.$node = namedItem;
        this.$data = list;
        this.$distanceMeters = d;
        this.$disabled = z;
    }

    public SheetContent(NearbyStop nearbyStop, double d, boolean z, Function1 onSelect) {
        this.variant = 1;
        this.$node = nearbyStop;
        this.$distanceMeters = d;
        this.$disabled = z;
        this.$data = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object data = this.$data;
        Object node = this.$node;
        switch (this.variant) {
            case 0:
                {
                    s.t_2 columnScope = (s.t_2) obj;
                    J.p_2 composer = (J.p_2) obj2;
                    int i = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                    // When bit 16 is set, bit 1 is clear and composer.z() is true, only
                    // composer.N() runs and nothing is emitted.
                    if ((i & 17) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        composer.S(-1800895612);
                        Object objNextValue = composer.I();
                        // A new FunctionTable(20) is stored only when the slot still holds
                        // J.l_2.a, so this callback never depends on the constructor's arguments.
                        if (objNextValue == J.l_2.a) {
                            objNextValue = new FunctionTable(20);
                            composer.c0(objNextValue);
                        }
                        Function1 function1 = (Function1) objNextValue;
                        composer.q(false);
                        TransitIcons.DepartureList((NamedItem) node, (List) data, this.$distanceMeters, this.$disabled, function1);
                    }
                    return unit;
                }
            default:
                {
                    s.t_2 columnScope = (s.t_2) obj;
                    J.p_2 composer = (J.p_2) obj2;
                    int i = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                    if ((i & 17) == 16 && composer.z()) {
                        composer.N();
                    } else {
                        V.n_2 modifierCompanion = V.n_2.a;
                        // The outer column gets padding 12 on its modifier. The row below is
                        // nested inside the column and uses the bare companion modifier.
                        V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 12);
                        s.b_2 arrangement = s.j.a;
                        s.s_2 columnPolicy = s.q_2.a(new s.g_2(6), V.b_2.p, composer, 6);
                        int compoundKeyHash = composer.P;
                        J.o0_2 currentLocals = composer.n();
                        V.q_2 modifierMaterialize = V.a_2.d(composer, paddedModifier);
                        t0.l_2.c.getClass();
                        t0.j nodeConstructor = t0.k_2.b;
                        composer.W();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.f0();
                        }
                        t0.i_2 setMeasurePolicy = t0.k_2.f;
                        J.d_2.R(composer, setMeasurePolicy, columnPolicy);
                        t0.i_2 setCompositionLocals = t0.k_2.e;
                        J.d_2.R(composer, setCompositionLocals, currentLocals);
                        t0.i_2 setCompositeKeyHash = t0.k_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.I(), compoundKeyHash)) {
                            B.j.r(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                        }
                        t0.i_2 setModifier = t0.k_2.d;
                        J.d_2.R(composer, setModifier, modifierMaterialize);
                        V.h_2 verticalAlignment = V.b_2.n;
                        s.m0_2 rowPolicy = s.l0_2.b(s.j.a, verticalAlignment, composer, 48);
                        int rowKeyHash = composer.P;
                        J.o0_2 rowLocals = composer.n();
                        V.q_2 rowModifier = V.a_2.d(composer, modifierCompanion);
                        composer.W();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.f0();
                        }
                        J.d_2.R(composer, setMeasurePolicy, rowPolicy);
                        J.d_2.R(composer, setCompositionLocals, rowLocals);
                        // As with the column, the row's key hash is written only when composer.O
                        // is set or the stored value differs from composer.P.
                        if (composer.O || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                            B.j.r(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                        }
                        J.d_2.R(composer, setModifier, rowModifier);
                        NearbyStop stop = (NearbyStop) node;
                        String name = stop.name;
                        V.q_2 weightModifier = s.n0_2.a(1.0F);
                        J.Y0_2 typographyLocal = E4.a;
                        Z3.b(name, weightModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                ((C4) composer.l(typographyLocal)).h, composer, 0, 3120, 55292);
                        // Worked example for 500 m: 1.3 × 500 = 650, divided by 1.25 gives 520,
                        // and divided by 60 gives about 8.67, which then goes to S1.a_2.N. For 30
                        // m the value is about 0.52, which is where the Math.max guard matters.
                        double distance = stop.distanceMeters;
                        // Walking time: 1.3x the straight-line distance at 1.25 m/s, at least one minute
                        int minutes = Math.max(1, S1.a_2.N(1.3 * distance / 1.25 / 60));
                        String info = S1.a_2.N(distance) + " m \u00b7 " + minutes + " min pieszo";
                        C0.N_2 infoStyle = ((C4) composer.l(typographyLocal)).o;
                        Z3.b(info, null, ((G.E0_2) composer.l(G.H0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, infoStyle, composer, 0, 0, 65530);
                        composer.q(true);
                        composer.S(261505496);
                        // The departures come after the name row but stay inside the column. Each
                        // one gets this sheet's distance, its disabled flag and the Function1 held
                        // in $data.
                        Iterator iterator = stop.departures.iterator();
                        while (iterator.hasNext()) {
                            TransitIcons.DepartureRow((RouteInfo) iterator.next(), this.$distanceMeters, this.$disabled, (Function1) data);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;
                }
        }
    }
}
