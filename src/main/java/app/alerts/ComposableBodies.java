package app.alerts;

// Capture-free composable bodies of the route screen that MotionSpecs and AnimationSpecs wrap.
public final class ComposableBodies {
    // The route list's first item: a small gap above the place fields. The other names are not
    // composed by any screen and share it.
    public static final kotlin.jvm.functions.Function3 listTopGapContent = (scope, composer, changed) -> {
        layout.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.m(4));
        return kotlin.Unit.INSTANCE;
    };
    public static final Object fastSpatialIntContent = listTopGapContent;
    public static final Object defaultSpatialIntContent = listTopGapContent;
    public static final Object fastSpatialRectContent = listTopGapContent;
    public static final Object defaultSpatialRectContent = listTopGapContent;
    public static final Object springFastContent = listTopGapContent;

    private ComposableBodies() {
    }
}
