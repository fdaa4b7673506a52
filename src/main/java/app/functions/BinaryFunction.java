package app.functions;

import C1.Function;

/**
 * Funkcja dwuargumentowa: (arg1, arg2) -> result.
 *
 * Odpowiednik Kotlin {@code (Any, Any) -> Any}.
 */
public interface BinaryFunction extends Function, P1.Function2 {
    Object invoke(Object arg1, Object arg2);

    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
