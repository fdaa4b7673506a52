/*
 * Continuation for GeoUtils.resolveLegs that keeps the leg, layer, feature info and loop state
 * across suspensions. On resume it stores the result, sets the sign bit of resultLabel and
 * re-enters resolveLegs with itself.
 */
package app.api;

public final class RouteContinuation extends I1.ContinuationImpl {
    public RouteLeg leg;
    public LayerData layer;
    public LayerFeatureInfo info;
    public int i;
    public int stage;
    public Object result;
    public int resultLabel;

    public RouteContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return GeoUtils.INSTANCE.resolveLegs(null, this);
    }
}
