package app.alerts;

import kotlin.Unit;

import app.functions.NullaryFunction;

public final class ClickLambda implements NullaryFunction {
    public final int kind;
    public final NullaryFunction tree;

    public ClickLambda(int kind, NullaryFunction tree) {
        RouteController controller = RouteController.INSTANCE;
        this.kind = kind;
        this.tree = tree;
    }

    /**
     * The mode is stored first. Mode 0 clears the time and searches again at once when both places
     * are set. Any other mode only calls tree.
     */
    @Override
    public final Object invoke() {
        RouteController controller = RouteController.INSTANCE;
        RouteController.timeMode.setIntValue(this.kind);
        if (this.kind == 0) {
            RouteController.departureTime.setValue(null);
            if (RouteController.getOriginPlace() != null && RouteController.getDestinationPlace() != null) {
                RouteController.requestRoutes();
            }
        } else {
            this.tree.invoke();
        }

        return Unit.INSTANCE;
    }
}
