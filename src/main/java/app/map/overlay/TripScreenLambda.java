/*
 * Supplies six two-argument Compose content bodies chosen by caseIndex, each casting the one
 * captured object to its own type. The bodies are: a flow of filter chips built from
 * TripCityLambda case 0, a clear icon with a click action, a ClockTime for the trip arrival, an
 * M2_2.n call with an action, a y4.g call with a B4 value, and a "city · feed" heading for a
 * Journey. Each body is skipped when the changed flags and composer.z() call for it.
 */
package app.map.overlay;

import G.B4;
import G.M2_2;
import G.Z3;
import G.q1_2;
import G.y4;

import java.util.List;

import app.alerts.MotionSpecs;
import app.alerts.RouteDetailsKt;
import app.api.LayerKey;
import app.api.Trip;
import app.home.ViewStateAction;

public final class TripScreenLambda implements P1.e_2 {
    public final int caseIndex;
    public final Object captured;

    public TripScreenLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0:
                {
                    J.p_2 composer = (J.p_2) obj;
                    // This is the skip test on the changed flags. A value of 6 gives 6 & 3 = 2, so
                    // with composer.z() true only composer.N() runs. A value of 3 gives 3, and the
                    // body is built. Every case uses the same test.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        s.b_2 arrangement = s.j.a;
                        float spacing = 6;
                        // Both arrangement arguments use spacing 6. The content is TripCityLambda
                        // with case 0 and the captured list, which may be null and then yields
                        // only the six fixed chips.
                        s.F_2.a(null, new s.g_2(spacing), new s.g_2(spacing), 0, 0, null,
                                R.f_2.b(956810310, new TripCityLambda(0, (List) captured), composer), composer, 1573296);
                    }
                    return unit;
                }
            case 1:
                {
                    J.p_2 composer = (J.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        i0.e_2 icon = l0.c_2.F();
                        V.n_2 instance = V.n_2.a;
                        composer.S(1397005887);
                        Object remembered = composer.I();
                        // The ViewStateAction with code 4 over the captured J.d0_2 is created only
                        // when the slot read back is the empty marker, and it is reused on later
                        // passes.
                        if (remembered == J.l_2.a) {
                            remembered = new ViewStateAction(4, (J.d0_2) captured);
                            composer.c0(remembered);
                        }
                        P1.a_2 onClear = (P1.a_2) remembered;
                        composer.q(false);
                        q1_2.a(icon, "Wyczy\u015b\u0107", androidx.compose.foundation.a_2.d(instance, false, null, onClear, 7),
                                0L, composer, 48, 8);
                    }
                    return unit;
                }
            case 2:
                {
                    J.p_2 composer = (J.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // captured must be a Trip. Only its arrival field is passed to
                        // RouteDetailsKt.ClockTime, together with false.
                        RouteDetailsKt.ClockTime(((Trip) captured).arrival, false, (core.UiComposer) composer, 48);
                    }
                    return unit;
                }
            case 3:
                {
                    J.p_2 composer = (J.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        R.a_2 content = MotionSpecs.defaultSpatialRect;
                        // captured must be a P1.a_2 and is passed as the first argument, with
                        // MotionSpecs.defaultSpatialRect as the content.
                        M2_2.n((P1.a_2) captured, null, false, null, null, null, null, null, null, content, composer,
                                805306368, 510);
                    }
                    return unit;
                }
            case 4:
                {
                    J.p_2 composer = (J.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        y4.g((B4) captured, null, null, 0, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    J.p_2 composer = (J.p_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
                        composer.N();
                    } else {
                        // captured must be a Journey. Its key yields the same "city · feed" text
                        // as TripCityLambda case 4, here with no explicit text style.
                        LayerKey layerKey = ((Journey) captured).key;
                        Z3.b(layerKey.city.name + " \u00b7 " + layerKey.feed.name, null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
