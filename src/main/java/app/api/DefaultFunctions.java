/*
 * Process-wide volatile defaults: an empty map, and FunctionTable kinds 0 and 1, which always
 * return an empty list and false.
 */
package app.api;

import java.util.Map;

public abstract class DefaultFunctions {
    public static volatile Map defaults = kotlin.collections.MapsKt.emptyMap();
    public static volatile P1.Function1 layerExtras = new FunctionTable(0);
    public static volatile P1.Function1 legFilter = new FunctionTable(1);
}
