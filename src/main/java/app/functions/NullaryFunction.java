package app.functions;

import C1.Function;

/**
 * Funkcja bezargumentowa: () -> result.
 *
 * Odpowiednik Kotlin {@code () -> Any}.
 */
public interface NullaryFunction extends Function {
    Object invoke();
}
