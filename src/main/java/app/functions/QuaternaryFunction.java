package app.functions;

import C1.Function;

/**
 * Funkcja czteroargumentowa: (arg1, arg2, arg3, arg4) -> result.
 */
public interface QuaternaryFunction extends Function {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
