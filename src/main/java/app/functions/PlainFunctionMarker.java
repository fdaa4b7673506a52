package app.functions;

import C1.Function;

/**
 * Interfejs funkcyjny bez własnych metod.
 */
public interface PlainFunctionMarker extends Function {
}
