package app.map.overlay;

import app.functions.NullaryFunction;

/** A nearby stop's card tapped (kind 0): its stop sheet opens with the stop's departures. */
public final class LinkLambda implements NullaryFunction {
    public final int kind;
    public final Object target;

    public LinkLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        AreaStateHolder.selectedStop.setValue(((RouteGroup) target).stop);
        return kotlin.Unit.INSTANCE;
    }
}
