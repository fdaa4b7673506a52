package app.functions;

import C1.Function;

/**
 * Funkcja dwuargumentowa: (arg1, arg2) -> result.
 *
 * Odpowiednik Kotlin {@code (Any, Any) -> Any}.
 */
public interface BinaryFunction extends Function {
    Object invoke(Object arg1, Object arg2);
}
