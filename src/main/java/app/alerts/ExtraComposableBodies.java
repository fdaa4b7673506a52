package app.alerts;

// More capture-free composable bodies wrapped by MotionSpecs and AnimationSpecs; no screen composes these.
public final class ExtraComposableBodies {
    public static final Object defaultEffectsRectContent = ComposableBodies.listTopGapContent;
    public static final Object springSlowContent = ComposableBodies.listTopGapContent;

    private ExtraComposableBodies() {
    }
}
