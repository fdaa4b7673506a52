package app.functions;

import C1.Function;

/**
 * Funkcja trójargumentowa: (arg1, arg2, arg3) -> result.
 *
 * Używana m.in. dla treści composable: (zakres, Composer, Int) -> Unit.
 */
public interface TernaryFunction extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
