package app.map.overlay;

/**
 * The reachability chip's label and the close button of the station card.
 */
public abstract class OverlayLambdas {
    public static final TimeRange rangeChipLabel = new TimeRange(-1064712298, ScreenLambda.rangeLabel, false);
    public static final TimeRange sheetContent = new TimeRange(871284930, ScreenLambda.closeButtonDone, false);
}
