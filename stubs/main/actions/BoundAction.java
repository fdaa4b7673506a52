// Stand-in for the UI toolkit's bring-into-view rectangle function: the given rectangle, else the whole node.
package actions;

public final class BoundAction implements kotlin.jvm.functions.Function0<Object> {
    private final geometry.Scope rect;
    private final nodes.NodeCoordinator coordinator;

    public BoundAction(geometry.Scope rect, int kind, nodes.NodeCoordinator coordinator) {
        this.rect = rect;
        this.coordinator = coordinator;
    }

    @Override
    public Object invoke() {
        if (rect != null) {
            return rect;
        }
        return new geometry.Scope(0, 0, coordinator.view.getWidth(), coordinator.view.getHeight());
    }
}
