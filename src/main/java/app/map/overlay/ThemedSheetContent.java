package app.map.overlay;

/** The map's legend sheet (kind 0) and its filters sheet, the map tab's sections (kind 1). */
public final class ThemedSheetContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final boolean dark;

    public ThemedSheetContent(int kind, boolean dark) {
        this.kind = kind;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 0) {
            JourneyFeatures.Legend(dark, (runtime.UiComposer) composer, 0);
        } else {
            TransitScreens.showTransitScreen(0, (runtime.Composer) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
