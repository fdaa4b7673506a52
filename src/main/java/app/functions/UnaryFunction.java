package app.functions;

import C1.Function;

/**
 * Funkcja jednoargumentowa: arg1 -> result.
 *
 * Odpowiednik Kotlin {@code (Any) -> Any}.
 */
public interface UnaryFunction extends Function {
    Object invoke(Object arg1);
}
