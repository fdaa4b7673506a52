/*
 * Renders a text button's label as "Wszystkie (n)", where n is the count given to the constructor;
 * for example 7 yields "Wszystkie (7)".
 */
package app.map.overlay;

import G.Z3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AllButtonLabel implements Function3 {
    public final int $itemCount;

    public AllButtonLabel(int i) {
        this.$itemCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s.n0_2 rowScope = (s.n0_2) obj;
        J.p_2 composer = (J.p_2) obj2;
        int i = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // When bit 16 is set, bit 1 is clear and composer.z() is true, only composer.N() runs and
        // no text is emitted.
        if ((i & 17) == 16 && composer.z()) {
            composer.N();
        } else {
            Z3.b("Wszystkie (" + this.$itemCount + ")", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
