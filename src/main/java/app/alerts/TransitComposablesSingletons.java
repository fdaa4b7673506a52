package app.alerts;

// Composable lambda singletons of TransitComposables; the number is the lambda's key.
public final class TransitComposablesSingletons {
    // The icon of a place field's trailing button, which clears the place ("Wyczyść").
    public static final R.a_2 showOnMapIcon = new R.a_2(-1538461216, new InfoLabelLambda(1), false);

    private TransitComposablesSingletons() {
    }
}
