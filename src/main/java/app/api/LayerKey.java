/*
 * Identifies a data layer by a city and a feed. getId joins their ids with a colon, isCountry
 * checks the city kind, and equals and hashCode use both parts, so keys work in maps.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import pl.telvivia.app.data.City;
import pl.telvivia.app.data.Feed;

public final class LayerKey {
    public final City city;
    public final Feed feed;

    public LayerKey(City city, Feed feed) {
        // Only feed is null-checked; a null city passes here but makes getId, isCountry and
        // hashCode throw.
        Intrinsics.checkNotNullParameter(feed, "feed");
        this.city = city;
        this.feed = feed;
    }

    public final String getId() {
        // A city id "waw" and a feed id "bus" give "waw:bus".
        return this.city.id + ":" + this.feed.id;
    }

    public final boolean isCountry() {
        return Intrinsics.areEqual(this.city.kind, "country");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LayerKey) && Intrinsics.areEqual(this.city, ((LayerKey) obj).city) && Intrinsics.areEqual(this.feed, ((LayerKey) obj).feed);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.city.hashCode() * 31;
        Feed feed = this.feed;
        return iHashCode + feed.hashCode();
    }

    @Override
    public final String toString() {
        return "Layer(city=" + this.city + ", feed=" + this.feed + ")";
    }
}
