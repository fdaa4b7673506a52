package app.functions;

import C1.Function;

/**
 * Drugi interfejs funkcyjny bez własnych metod.
 */
public interface PlainLambdaMarker extends Function {
}
