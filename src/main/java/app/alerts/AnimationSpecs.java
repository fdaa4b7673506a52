package app.alerts;

// Composable lambda singletons; the numbers are the lambdas' keys.
public abstract class AnimationSpecs {
    public static final R.a_2 springFast = new R.a_2(-1483270205, ComposableBodies.springFastContent, false);
    public static final R.a_2 springSlow = new R.a_2(263143849, ExtraComposableBodies.springSlowContent, false);
}
