/*
 * Builds a GeoJSON collection of alert markers for the map, either as a coroutine block or
 * synchronously through run. For each journey it places one point per city alert on that journey's
 * shape, with property r set to 9. It also places one point per rail disruption at the first
 * station that matches a known stop, with r set to 7. In route mode, city alerts are kept only
 * when one of their lines is among the selected filter ids; rail disruptions are not filtered.
 * Nothing is added while disruptions are disabled or the route key is "stats", and the result is
 * then an empty collection.
 */
package app.map.overlay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

import app.api.LayerData;
import app.api.LayerFeatureInfo;
import app.api.LayerKey;
import app.api.LayerSourceData;
import pl.telvivia.app.data.CityAlert;
import pl.telvivia.app.data.RailDisruption;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import D1.IterableUtils;
import D1.ListUtils;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import I1.ContinuationImpl;
import P1.BinaryFunction;
import kotlin.jvm.internal.Intrinsics;
import S1.MathUtils;
import Y1.StringSearch;

public final class AlertFeatureBuilder extends ContinuationImpl implements BinaryFunction {
    /**
     * Only the value "route" turns on line filtering; any other value, including null, shows every
     * city alert.
     */
    public final String mode;
    /**
     * Entries have the form layerId|line, optionally followed by a space and more text; null
     * counts as an empty set.
     */
    public final Set filterIds;

    public AlertFeatureBuilder(String mode, Set filterIds, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.filterIds = filterIds;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call makes a fresh instance bound to the given continuation and runs its body at
        // once.
        return ((AlertFeatureBuilder) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new AlertFeatureBuilder(this.mode, this.filterIds, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MathUtils.throwOnFailure(result);
        // A null set means no filtering; in route mode a null filterIds becomes the empty set,
        // which drops every city alert.
        Set set = Intrinsics.areEqual(this.mode, "route") ? this.filterIds != null ? this.filterIds : EmptySet.INSTANCE : null;
        ArrayList features = new ArrayList();
        if (TransitData.isDisruptionsEnabled()) {
            if (!Intrinsics.areEqual(AreaStateHolder.getRouteKey(), "stats")) {
                for (FeedState feedState : (List<? extends FeedState>) TransitData.getJourneys()) {
                    LayerData details = feedState.getDetails();
                    LayerSourceData shape = feedState.getShape();
                    if (details != null && shape != null) {
                        for (CityAlert cityAlert : (List<CityAlert>) feedState.cityAlerts.getValue()) {
                            if (set != null) {
                                // in route mode only alerts for a selected line are shown
                                boolean selected = false;
                                for (String line : cityAlert.lines) {
                                    LayerKey layerKey = feedState.line;
                                    if (!set.contains(layerKey.getId() + "|" + line)) {
                                        boolean prefixed = false;
                                        for (Object entry : set) {
                                            if (StringSearch.contains((String) entry, layerKey.getId() + "|" + line + " ", false)) {
                                                prefixed = true;
                                                break;
                                            }
                                        }
                                        if (!prefixed) {
                                            continue;
                                        }
                                    }
                                    selected = true;
                                    break;
                                }
                                if (!selected) {
                                    continue;
                                }
                            }
                            // Finds the position of the first feature info whose name is one of
                            // the alert's lines, or -1 when none is.
                            Iterator<LayerFeatureInfo> infoIterator = details.featureInfos.iterator();
                            int index = 0;
                            while (true) {
                                if (infoIterator.hasNext()) {
                                    if (cityAlert.lines.contains(infoIterator.next().name)) {
                                        break;
                                    }
                                    index++;
                                } else {
                                    index = -1;
                                    break;
                                }
                            }
                            // getOrNull yields null for -1 or for an index past the end of times,
                            // and the alert is then skipped.
                            int[] range = (int[]) ListUtils.getOrNull(shape.times, index);
                            if (range != null) {
                                // coords is keyed by the same index as times.
                                float[] points = (float[]) shape.coords.get(index);
                                if (points == null) {
                                    continue;
                                } else {
                                    // Rounds the range length down to an even number and reads the
                                    // pair at that offset: a range of length 5 gives offset 4,
                                    // reading points[4] and points[5], so points must hold at
                                    // least offset plus two values.
                                    int offset = (range.length / 2) * 2;
                                    Feature alertFeature = Feature.fromGeometry(Point.fromLngLat(points[offset], points[offset + 1]));
                                    alertFeature.addNumberProperty("r", 9);
                                    features.add(alertFeature);
                                }
                            } else {
                                continue;
                            }
                        }
                    }
                    // Rail disruptions are collected for every journey, even one that has no
                    // details or shape.
                    List<RailDisruption> disruptions = (List) feedState.railDisruptions.getValue();
                    Iterable stops = feedState.getStops();
                    // The map is sized for all stops, with a floor of 16.
                    int capacity = MapsKt.mapCapacity(IterableUtils.collectionSizeOrDefault(stops, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap stopsBySlug = new LinkedHashMap(capacity);
                    for (Object stop : stops) {
                        // Stops are keyed by slugified name; when two stops share a slug, the
                        // later one wins.
                        stopsBySlug.put(TransitData.slugify(((NamedItem) stop).name), stop);
                    }
                    // Each disruption is placed at its first station whose slug matches a stop; a
                    // disruption with no match adds nothing.
                    for (RailDisruption railDisruption : disruptions) {
                        Iterator<String> stationIterator = railDisruption.stations.iterator();
                        NamedItem namedItem;
                        while (true) {
                            if (stationIterator.hasNext()) {
                                String station = stationIterator.next();
                                namedItem = (NamedItem) stopsBySlug.get(TransitData.slugify(station));
                                if (namedItem != null) {
                                    break;
                                }
                            } else {
                                namedItem = null;
                                break;
                            }
                        }
                        if (namedItem != null) {
                            Feature disruptionFeature = Feature.fromGeometry(Point.fromLngLat(namedItem.lon, namedItem.lat));
                            disruptionFeature.addNumberProperty("r", 7);
                            features.add(disruptionFeature);
                        }
                    }
                }
            }
        }
        FeatureCollection featureCollection = FeatureCollection.fromFeatures(features);
        Intrinsics.checkNotNullExpressionValue(featureCollection, "fromFeatures(...)");
        return featureCollection;
    }

    /** Builds the alert features at once, in the caller's context. */
    public final FeatureCollection run() {
        // Passing Unit gives throwOnFailure no failure to rethrow, so the body runs directly.
        return (FeatureCollection) invokeSuspend(Unit.INSTANCE);
    }
}
