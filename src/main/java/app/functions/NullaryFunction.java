package app.functions;

import C1.Function;

/**
 * Funkcja bezargumentowa: () -> result.
 *
 * Odpowiednik Kotlin {@code () -> Any}.
 */
public interface NullaryFunction extends Function, P1.NullaryFunction {
    Object invoke();

    default Object a() {
        return invoke();
    }
}
