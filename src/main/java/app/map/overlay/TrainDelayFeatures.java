/*
 * Builds a GeoJSON FeatureCollection of point markers for trains, throttled through the shared
 * TransitData.lastUpdate timestamp. On the coroutine path, invoke calls i to make a fresh instance
 * with the same distance and then calls n; run calls n directly. n first checks the throttle and
 * the live-view preconditions. It then walks the stop points that TransitData.collectNearbyStops
 * returns for each ready journey, looks up the train record and delay for each point, and emits a
 * colored point with a short text for cancellations and long delays.
 */
package app.map.overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

import pl.telvivia.app.data.TrainRec;

/**
 * Builds the map markers for cancelled and strongly delayed trains.
 */
public final class TrainDelayFeatures extends I1.i_2 implements Function2 {
    /**
     * Passed to TransitData.collectNearbyStops for every journey.
     */
    public final double distance;

    public TrainDelayFeatures(double d, Continuation continuation) {
        super(2, continuation);
        this.distance = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((TrainDelayFeatures) i((Continuation) obj2, coroutineScope)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new TrainDelayFeatures(this.distance, continuation);
    }

    @Override
    public final Object n(Object obj) {
        S1.a_2.U(obj);
        double distance = this.distance;
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with lastUpdate at 10000 and now at 14000, elapsed is 4000 and null is
        // returned; at 15000 the list is rebuilt.
        long elapsed = currentTimeMillis - TransitData.lastUpdate;
        FeatureCollection collection = null;
        // Rebuilt at most every 5 seconds; in between null is returned
        if (elapsed >= 5000L) {
            // The timestamp advances before any check below. A rebuild that finds a selected stop,
            // live mode off or no trains therefore still holds off calls for the next 5000 ms, and
            // it returns an empty collection rather than null.
            TransitData.lastUpdate = currentTimeMillis;
            ArrayList<Feature> list = new ArrayList<>();
            if (TransitData.getSelectedStop() == null && TransitData.isLiveEnabled()) {
                if (Intrinsics.areEqual(CacheKeys.getMode(), "view") && TransitData.isLoaded() && TransitData.isReady()
                        && !((Map) TransitData.trainsByKey.getValue()).isEmpty()) {
                    for (Journey trip : (List<Journey>) TransitData.getJourneys()) {
                        if (trip.layer.feed.available && !(Boolean) trip.loading.getValue()) {
                            for (StopPoint position : (ArrayList<StopPoint>) TransitData.collectNearbyStops(trip, distance)) {
                                if (!position.tail) {
                                    TripRef key = new TripRef(trip.layer.getId(), position.index, false);
                                    TrainRec rec = TransitData.findTrainRec(key);
                                    // No marker is made when there is no record, or when a train
                                    // that is not cancelled has no known delay. A cancelled train
                                    // needs no delay.
                                    if (rec == null) {
                                        continue;
                                    }
                                    Integer delay;
                                    if (rec.cancelled) {
                                        // From here on, a null delay marks a cancellation.
                                        delay = null;
                                    } else {
                                        delay = TransitData.findDelaySeconds(key, null);
                                        if (delay == null) {
                                            continue;
                                        }
                                    }
                                    // Only delays of at least 5 minutes are shown
                                    if (delay != null && delay.intValue() < 300) {
                                        continue;
                                    }
                                    // Red cross for cancelled trains, amber "+minutes" for delayed ones
                                    Feature feature = Feature.fromGeometry(Point.fromLngLat(position.lon, position.lat));
                                    feature.addStringProperty("c", delay == null ? "#dc2626" : "#f59e0b");
                                    // The delay is shown in whole minutes via Math.round: 300 s
                                    // gives +5 and 450 s gives +8, while 299 s was already skipped
                                    // above.
                                    feature.addStringProperty("t",
                                            delay == null ? "\u2715" : "+" + Math.round(delay.intValue() / 60.0));
                                    list.add(feature);
                                }
                            }
                        }
                    }
                }
            }
            collection = FeatureCollection.fromFeatures(list);
        }
        return collection;
    }

    public TrainDelayFeatures(double d) {
        this(d, null);
    }

    /** Builds the late-train features at once, in the caller's context; null while throttled. */
    public final FeatureCollection run() {
        return (FeatureCollection) n(Unit.INSTANCE);
    }
}
