package app.functions;

import C1.Function;

/**
 * Funkcja jednoargumentowa: arg1 -> result.
 *
 * Odpowiednik Kotlin {@code (Any) -> Any}.
 */
public interface UnaryFunction extends Function, P1.Function1 {
    Object invoke(Object arg1);

    default Object g(Object p1) {
        return invoke(p1);
    }
}
