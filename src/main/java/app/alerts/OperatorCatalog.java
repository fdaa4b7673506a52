package app.alerts;

import app.api.RouteLeg;
import kotlinx.serialization.json.JsonNull;
import pl.telvivia.app.data.Feed;

/** Finds the operator of a ride: the feed of its timetable layer. */
public final class OperatorCatalog {
    public static final OperatorCatalog INSTANCE = new OperatorCatalog();

    private OperatorCatalog() {
    }

    /**
     * Null for walks. The code is the feed id when the feed has live data; rides on the next day's
     * timetable are excluded, live data is only for today.
     */
    public static OperatorInfo find(RouteLeg leg) {
        if (!leg.local || leg.layer == null) {
            return null;
        }
        Feed feed = leg.layer.kind.feed;
        boolean live = feed.live != null && !(feed.live instanceof JsonNull);
        return new OperatorInfo(live ? feed.id : null, leg.dayOffset > 0);
    }
}
