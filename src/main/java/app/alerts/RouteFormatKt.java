package app.alerts;

import java.util.Locale;
import java.util.Map;

/** Texts of times, durations, distances and route tags shared by the route, map and stats screens. */
public final class RouteFormatKt {
    public static final RouteFormatKt INSTANCE = new RouteFormatKt();

    // Labels of the tags RouteSearch gives the best trips (Trip.tags).
    private static final Map<String, String> TAG_LABELS = Map.of(
            "fast", "Najszybsze", "fewest", "Najmniej przesiadek", "cheap", "Najtańsze",
            "walk", "Najmniej pieszo", "early", "Wcześniejsze");

    private RouteFormatKt() {
    }

    /** Seconds from midnight as "H:MM"; times past midnight of the next day wrap, 90000 gives "1:00". */
    public static String formatClock(double seconds) {
        int minutes = (int) Math.floor(seconds / 60);
        int ofDay = Math.floorMod(minutes, 24 * 60);
        return String.format(Locale.ROOT, "%d:%02d", ofDay / 60, ofDay % 60);
    }

    /** A duration in minutes as "45 min" or "1 h 05 min"; referenceMinutes is the span it is shown against. */
    public static String formatDuration(int minutes, int referenceMinutes) {
        if (minutes < 60) {
            return minutes + " min";
        }
        return String.format(Locale.ROOT, "%d h %02d min", minutes / 60, minutes % 60);
    }

    /** A walk length: metres below 1 km ("350 m"), else kilometres with a decimal comma ("1,2 km"). */
    public static String formatDistance(int metres) {
        if (metres < 1000) {
            return metres + " m";
        }
        return String.format(Locale.ROOT, "%.1f km", metres / 1000.0).replace('.', ',');
    }

    /** The icon of a transport mode or category (walks and unknown modes get the walking icon). */
    public static androidx.compose.ui.graphics.vector.ImageVector transportIcon(String mode) {
        String name;
        switch (mode) {
            case "tram":
                name = "Rounded.Tram";
                break;
            case "bus":
            case "coach":
                name = "Rounded.DirectionsBus";
                break;
            case "rail":
            case "intercity":
            case "metro":
                name = "Rounded.Train";
                break;
            case "ferry":
                name = "Rounded.DirectionsBoat";
                break;
            default:
                name = "Rounded.DirectionsWalk";
        }
        return androidx.compose.ui.graphics.vector.ImageVector.named(name);
    }

    public static Map<String, String> getTagLabels() {
        return TAG_LABELS;
    }
}
