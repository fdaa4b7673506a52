/*
 * Provides six list-item contents for the statistics screen as three-argument functions. The
 * variant picks either a fixed text passed to Z3.b, or a loading block built by a fixed call
 * sequence on $composer that includes K2_2.a. Each variant has a shared singleton, which
 * StatsStyles wraps. Every branch first runs the same $changed check and returns Unit.INSTANCE.
 */
package app.stats;

import C0.N_2;

import kotlin.Unit;

import G.C4;
import G.E0_2;
import G.E4;
import G.H0_2;
import G.K2_2;
import G.Z3;

import J.o0_2;
import J.p_2;

import kotlin.jvm.internal.Intrinsics;

import V.Modifier;

import app.functions.TernaryFunction;

import r0.I_2;

import s.n_2;

/**
 * Treść elementów listy ekranu statystyk: (zakres elementu, Composer, int) -> Unit.
 * Wariant wybiera nagłówek, podpowiedź albo wskaźnik ładowania.
 */
public final class StatsListItems implements TernaryFunction {

    /**
     * Only 0 to 4 have their own cases; 5 and any other value build the loading block of the
     * default branch.
     */
    public final int variant;

    private static final int VARIANT_TITLE = 0;
    private static final int VARIANT_HINT = 1;
    private static final int VARIANT_FIGURES_LOADING = 2;
    private static final int VARIANT_TOP_LINES_HEADER = 3;
    private static final int VARIANT_TIMETABLES_HEADER = 4;
    private static final int VARIANT_LOADING_BLOCK = 5;

    public static final StatsListItems title = new StatsListItems(VARIANT_TITLE);
    public static final StatsListItems hint = new StatsListItems(VARIANT_HINT);
    public static final StatsListItems figuresLoading = new StatsListItems(VARIANT_FIGURES_LOADING);
    public static final StatsListItems topLinesHeader = new StatsListItems(VARIANT_TOP_LINES_HEADER);
    public static final StatsListItems timetablesHeader = new StatsListItems(VARIANT_TIMETABLES_HEADER);
    public static final StatsListItems loadingBlock = new StatsListItems(VARIANT_LOADING_BLOCK);

    public StatsListItems(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object $this$item, Object $composer, Object $changed) {
        switch (variant) {
            case VARIANT_TITLE -> {
                // Nested form of the check in ErrorActionButton: if $changed masked with 17 gives
                // 16 and z() returns true, N() is called and the method returns at once. Values
                // that mask to 0 or 17 fall through to the content.
                if (((((Number) $changed).intValue()) & 17) == 16) {
                    if (((p_2) $composer).z()) {
                        ((p_2) $composer).N();
                        return Unit.INSTANCE;
                    }
                }
                // Passes the e field of the C4 obtained from $composer.l(E4.a) along with the
                // text, and ends with 6, 0, 65534.
                Z3.b("Statystyki", null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null,
                        ((C4) ((p_2) $composer).l(E4.a)).e,
                        (p_2) $composer, 6, 0, 65534);
                return Unit.INSTANCE;
            }

            case VARIANT_HINT -> {
                if (((((Number) $changed).intValue()) & 17) == 16) {
                    if (((p_2) $composer).z()) {
                        ((p_2) $composer).N();
                        return Unit.INSTANCE;
                    }
                }
                // Unlike the title, the third argument is the s field of the E0_2 from
                // $composer.l(H0_2.a), and the last argument is 131066.
                Z3.b("Wybierz rozkład na mapie, żeby zobaczyć jego statystyki.", null, ((E0_2) ((p_2) $composer).l(H0_2.a)).s, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, (p_2) $composer, 6, 0, 131066);
                return Unit.INSTANCE;
            }

            case VARIANT_FIGURES_LOADING -> {
                if (((((Number) $changed).intValue()) & 17) == 16) {
                    if (((p_2) $composer).z()) {
                        ((p_2) $composer).N();
                        return Unit.INSTANCE;
                    }
                }
                // Same sequence as the default branch, except the modifier from c_2.d with 1.0f is
                // further passed through b_2.h with 24.
                Modifier it = (Modifier) androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0f), 24);
                I_2 measurePolicy = n_2.e(V.b_2.h, false);
                // P is read before W() is called and kept for the comparison with I() and the
                // B.j.r call below.
                int $changed$iv = ((p_2) $composer).P;
                o0_2 localeOverride$iv = ((p_2) $composer).n();
                Modifier materialized = (Modifier) V.a_2.d((p_2) $composer, it);
                t0.j factory$iv = t0.k_2.b;
                ((p_2) $composer).W();
                // When O is true, m() receives factory$iv; otherwise f0() is called, so exactly
                // one of the two runs.
                if (((p_2) $composer).O) {
                    ((p_2) $composer).m(factory$iv);
                } else {
                    ((p_2) $composer).f0();
                }
                // Three J.d_2.R calls pass measurePolicy, the result of n(), and materialized with
                // the t0.k_2 keys f, e and d. B.j.r runs between them only when O is true or I()
                // differs from P.
                J.d_2.R((p_2) $composer, t0.k_2.f, measurePolicy);
                J.d_2.R((p_2) $composer, t0.k_2.e, localeOverride$iv);
                t0.i_2 setter$iv = t0.k_2.g;
                if (((p_2) $composer).O || !Intrinsics.areEqual(((p_2) $composer).I(), $changed$iv)) {
                    B.j.r($changed$iv, (p_2) $composer, $changed$iv, setter$iv);
                }
                J.d_2.R((p_2) $composer, t0.k_2.d, materialized);
                // K2_2.a gets nulls, zeros and 31; q(true) follows as the last call of the
                // sequence begun by W().
                K2_2.a(null, 0, 0.0f, 0, 0, (p_2) $composer, 0, 31);
                ((p_2) $composer).q(true);
                return Unit.INSTANCE;
            }

            case VARIANT_TOP_LINES_HEADER -> {
                if (((((Number) $changed).intValue()) & 17) == 16) {
                    if (((p_2) $composer).z()) {
                        ((p_2) $composer).N();
                        return Unit.INSTANCE;
                    }
                }
                // Passes the h field of the C4 and a modifier from b_2.k with 6 as its second
                // argument; the flags become 54, 0 and 65532.
                N_2 style = ((C4) ((p_2) $composer).l(E4.a)).h;
                Z3.b("Najczęściej kursujące linie", androidx.compose.foundation.layout.b_2.k(V.n_2.a, 0.0f, 6, 0.0f, 0.0f, 13), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, style, (p_2) $composer, 54, 0, 65532);
                return Unit.INSTANCE;
            }

            case VARIANT_TIMETABLES_HEADER -> {
                if (((((Number) $changed).intValue()) & 17) == 16) {
                    if (((p_2) $composer).z()) {
                        ((p_2) $composer).N();
                        return Unit.INSTANCE;
                    }
                }
                // Mirrors the top-lines header, using field g instead of h and 12 instead of 6 in
                // the b_2.k modifier.
                N_2 style2 = ((C4) ((p_2) $composer).l(E4.a)).g;
                Z3.b("Rozkłady", androidx.compose.foundation.layout.b_2.k(V.n_2.a, 0.0f, 12, 0.0f, 0.0f, 13), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, style2, (p_2) $composer, 54, 0, 65532);
                return Unit.INSTANCE;
            }

            default -> { // VARIANT_LOADING_BLOCK
                if (((((Number) $changed).intValue()) & 17) == 16) {
                    if (((p_2) $composer).z()) {
                        ((p_2) $composer).N();
                        return Unit.INSTANCE;
                    }
                }
                // The modifier is only c_2.d with 1.0f, without the b_2.h wrapping that the
                // figures-loading branch adds; the rest matches that branch call for call.
                Modifier it2 = (Modifier) androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0f);
                I_2 measurePolicy2 = n_2.e(V.b_2.h, false);
                int $changed$iv2 = ((p_2) $composer).P;
                o0_2 localeOverride$iv2 = ((p_2) $composer).n();
                Modifier materialized2 = (Modifier) V.a_2.d((p_2) $composer, it2);
                t0.j factory$iv2 = t0.k_2.b;
                ((p_2) $composer).W();
                if (((p_2) $composer).O) {
                    ((p_2) $composer).m(factory$iv2);
                } else {
                    ((p_2) $composer).f0();
                }
                J.d_2.R((p_2) $composer, t0.k_2.f, measurePolicy2);
                J.d_2.R((p_2) $composer, t0.k_2.e, localeOverride$iv2);
                t0.i_2 setter$iv2 = t0.k_2.g;
                if (((p_2) $composer).O || !Intrinsics.areEqual(((p_2) $composer).I(), $changed$iv2)) {
                    B.j.r($changed$iv2, (p_2) $composer, $changed$iv2, setter$iv2);
                }
                J.d_2.R((p_2) $composer, t0.k_2.d, materialized2);
                K2_2.a(null, 0, 0.0f, 0, 0, (p_2) $composer, 0, 31);
                ((p_2) $composer).q(true);
                return Unit.INSTANCE;
            }
        }
    }
}
