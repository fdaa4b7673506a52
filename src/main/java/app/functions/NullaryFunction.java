package app.functions;

import C1.Function;

/**
 * Funkcja bezargumentowa: () -> result.
 *
 * Odpowiednik Kotlin {@code () -> Any}.
 */
public interface NullaryFunction extends Function, P1.a_2 {
    Object invoke();

    default Object a() {
        return invoke();
    }
}
