package app.functions;

import C1.Function;

/**
 * Funkcja trójargumentowa: (arg1, arg2, arg3) -> result.
 *
 * Używana m.in. dla treści composable: (zakres, Composer, Int) -> Unit.
 */
public interface TernaryFunction extends Function, P1.f_2 {
    Object invoke(Object arg1, Object arg2, Object arg3);

    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
