package money;

import java.util.Locale;

/** Prices in złoty as the route screens show them. */
public final class Prices {
    private Prices() {
    }

    /** "4,60 zł" for one price, "4,60–5,20 zł" for a range; the decimal separator is a comma. */
    public static String formatRange(double low, double high) {
        String from = String.format(Locale.ROOT, "%.2f", low).replace('.', ',');
        if (Math.abs(high - low) < 0.005) {
            return from + " zł";
        }
        return from + "–" + String.format(Locale.ROOT, "%.2f", high).replace('.', ',') + " zł";
    }
}
