/*
 * Draws one row of a lazy list for the LineStat found at the given index of items. The row holds
 * three texts in order: a coloured badge with the line name, the trip count with a suffix, and the
 * line's value formatted by TransitUiKt.formatCount with a " km" suffix. The badge colour comes
 * from TransitColors.lookupColor for the stat's category and the darkMode flag. The badge text
 * colour is chosen by TransitColors.isLightColor on that badge colour.
 */
package app.stats;

import kotlin.Unit;

import G.E0_2;
import G.H0_2;
import G.Z3;

import J.o0_2;

import app.home.TransitColors;

import c0.M_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import s.l0_2;
import s.m0_2;
import s.n0_2;

public final class LineRowContent extends Q1.m_2 implements P1.g_2 {
    public final ArrayList items;
    public final boolean darkMode;

    /**
     * The list reference is stored as given, not copied. Later changes to it are seen by the next
     * call of d, which reads items by index on every invocation.
     */
    public LineRowContent(ArrayList arrayList, boolean z) {
        super(4);
        this.items = arrayList;
        this.darkMode = z;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        t.d_2 lazyItemScope = (t.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        J.p_2 composer = (J.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Adds 4 to the flags when composer.g(lazyItemScope) is true and 2 otherwise. The caller's
        // bits in mask 6 take precedence, so this check runs only when both of them are clear.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.g(lazyItemScope) ? 4 : 2;
        }
        // Does the same for the row index in bit pair 48, adding 32 or 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // Mask 147 is 128+16+2+1, so the test only matches when bit 128 came in set and both
        // checks above gave 2 and 16. For example, incoming 128 gives 128|2|16 = 146. Even then
        // the row is drawn unless composer.z() is also true.
        if ((intValue2 & 147) == 146 && composer.z()) {
            composer.N();
        } else {
            // The index must lie within items. ArrayList.get throws IndexOutOfBoundsException
            // otherwise.
            LineStat lineStat = (LineStat) this.items.get(intValue);
            composer.S(-877667756);
            long color = TransitColors.lookupColor(lineStat.category, this.darkMode);
            V.h_2 alignment = V.b_2.n;
            V.n_2 modifier = V.n_2.a;
            m0_2 rowPolicy = l0_2.b(s.j.a, alignment, composer, 48);
            int keyHash = composer.P;
            o0_2 localMap = composer.n();
            V.q_2 materialized = V.a_2.d(composer, modifier);
            t0.l_2.c.getClass();
            t0.j nodeFactory = t0.k_2.b;
            composer.W();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.f0();
            }
            J.d_2.R(composer, t0.k_2.f, rowPolicy);
            J.d_2.R(composer, t0.k_2.e, localMap);
            t0.i_2 keyHashSetter = t0.k_2.g;
            // The key hash goes through B.j.r when composer.O is set, or when the value read back
            // from composer.I() differs from the current composer.P.
            if (composer.O || !Intrinsics.areEqual(composer.I(), keyHash)) {
                B.j.r(keyHash, composer, keyHash, keyHashSetter);
            }
            J.d_2.R(composer, t0.k_2.d, materialized);
            V.q_2 sized = androidx.compose.foundation.layout.c_2.n(modifier, 44, 0.0F, 2);
            float corner = 6;
            V.q_2 badgeModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.a_2.a(sized, color, x.e_2.b(corner)), corner, 2);
            // Light badge colours get the constant from M_2.d; every other colour gets c0.w_2.c.
            // This keeps the text colour dependent only on the badge colour and not on darkMode
            // directly.
            long textColor = TransitColors.isLightColor(color) ? M_2.d(4279310375L) : c0.w_2.c;
            H0.k_2 fontWeight = H0.k_2.i;
            N0.i_2 textAlign = new N0.i_2(3);
            Z3.b(lineStat.lineName, badgeModifier, textColor, 0L, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130520);
            // The count is concatenated raw, not through formatCount, so 1234 shows as "1234" with
            // no grouping.
            Z3.b(lineStat.count + " kurs\u00f3w", androidx.compose.foundation.layout.b_2.j(n0_2.a(1.0F), 10, 0.0F, 2), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
            Z3.b(TransitUiKt.formatCount(lineStat.value).concat(" km"), null, ((E0_2) composer.l(H0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131066);
            composer.q(true);
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
