package app.alerts;

import app.map.overlay.LabelText;

// Composable lambda singletons of the route screen's buttons; the numbers are the lambdas' keys.
public final class RouteSearchLambdas {
    // The selected trip's button that shows it on the map, and the one a sheet shows for the same.
    public static final R.a_2 actionButtonContent = new R.a_2(-1102560186, new LabelText("Pokaż na mapie", 1), false);
    public static final R.a_2 shareButtonContent = new R.a_2(1419062085, new LabelText("Udostępnij", 1), false);
    public static final R.a_2 sheetButtonContent = actionButtonContent;

    private RouteSearchLambdas() {
    }
}
