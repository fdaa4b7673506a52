/*
 * Holds static R.a_2 singletons, each built once at class initialization from an int key, a body
 * object and false, and then shared by every reader of these fields. The bodies come from one of
 * three places: prebuilt ComposableBodies constants, ExtraComposableBodies constants, or new
 * InfoLabelLambda instances.
 */
package app.alerts;

// Composable lambda singletons; the numbers are the lambdas' keys.
public abstract class MotionSpecs {
    public static final R.a_2 listTopGap = new R.a_2(2062317406, ComposableBodies.listTopGapContent, false);
    /**
     * These five icon and chip-text fields reuse one lambda class and differ only by the int
     * argument, 2 through 7, with 7 going to wheelchairIcon below.
     */
    public static final R.a_2 swapIcon = new R.a_2(-1174853068, new InfoLabelLambda(2), false);
    public static final R.a_2 labelsChipText = new R.a_2(-316517803, new InfoLabelLambda(3), false);
    public static final R.a_2 timesChipText = new R.a_2(1277532798, new InfoLabelLambda(4), false);
    public static final R.a_2 alongChipText = new R.a_2(1935915677, new InfoLabelLambda(5), false);
    public static final R.a_2 innerStopsChipText = new R.a_2(-1700668740, new InfoLabelLambda(6), false);
    public static final R.a_2 fastSpatialInt = new R.a_2(1991813329, ComposableBodies.fastSpatialIntContent, false);
    public static final R.a_2 defaultSpatialInt = new R.a_2(-668905848, ComposableBodies.defaultSpatialIntContent, false);
    public static final R.a_2 wheelchairIcon = new R.a_2(-1883498735, new InfoLabelLambda(7), false);
    public static final R.a_2 fastSpatialRect = new R.a_2(1609232408, ComposableBodies.fastSpatialRectContent, false);
    public static final R.a_2 defaultSpatialRect = new R.a_2(1179574102, ComposableBodies.defaultSpatialRectContent, false);
    /**
     * This is the only field here whose body comes from ExtraComposableBodies.
     */
    public static final R.a_2 defaultEffectsRect = new R.a_2(-1661452801, ExtraComposableBodies.defaultEffectsRectContent, false);
}
