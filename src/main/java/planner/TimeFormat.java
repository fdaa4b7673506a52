package planner;

import java.util.Locale;

/** Clock times of the timetables. */
public final class TimeFormat {
    private TimeFormat() {
    }

    /** "HH:MM" of seconds from a service day's midnight; times past midnight wrap to the next day's clock. */
    public static String clock(double seconds) {
        int minutes = (int) Math.floor(seconds / 60) % 1440;
        if (minutes < 0) {
            minutes += 1440;
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }
}
