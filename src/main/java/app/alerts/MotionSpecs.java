package app.alerts;

// Composable lambda singletons; the numbers are the lambdas' keys.
public abstract class MotionSpecs {
    public static final R.a_2 fastSpatialFloat = new R.a_2(2062317406, ComposableBodies.fastSpatialFloatContent, false);
    public static final R.a_2 fastEffectsFloat = new R.a_2(-1174853068, ExtraComposableBodies.fastEffectsFloatContent, false);
    public static final R.a_2 defaultSpatialFloat = new R.a_2(-316517803, ExtraComposableBodies.defaultSpatialFloatContent, false);
    public static final R.a_2 defaultEffectsFloat = new R.a_2(1277532798, ExtraComposableBodies.defaultEffectsFloatContent, false);
    public static final R.a_2 slowSpatialFloat = new R.a_2(1935915677, ExtraComposableBodies.slowSpatialFloatContent, false);
    public static final R.a_2 slowEffectsFloat = new R.a_2(-1700668740, ExtraComposableBodies.slowEffectsFloatContent, false);
    public static final R.a_2 fastSpatialInt = new R.a_2(1991813329, ComposableBodies.fastSpatialIntContent, false);
    public static final R.a_2 defaultSpatialInt = new R.a_2(-668905848, ComposableBodies.defaultSpatialIntContent, false);
    public static final R.a_2 slowSpatialInt = new R.a_2(-1883498735, ExtraComposableBodies.slowSpatialIntContent, false);
    public static final R.a_2 fastSpatialRect = new R.a_2(1609232408, ComposableBodies.fastSpatialRectContent, false);
    public static final R.a_2 defaultSpatialRect = new R.a_2(1179574102, ComposableBodies.defaultSpatialRectContent, false);
    public static final R.a_2 defaultEffectsRect = new R.a_2(-1661452801, ExtraComposableBodies.defaultEffectsRectContent, false);
}
