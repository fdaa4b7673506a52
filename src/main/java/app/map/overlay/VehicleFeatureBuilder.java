/*
 * Turns the app's transit state into a MapLibre GeoJSON FeatureCollection of markers, or an empty
 * one unless show-all is on and the mode is "view". Scheduled journeys add their nearby stop
 * points and realtime journeys add their tracked vehicles. Vehicles are filtered by the search
 * terms and excluded types, then moved to one shared current time. The marker list is then
 * filtered by bounds, thinned on a pixel grid when zoomed out, and given labels when zoomed in.
 * Each marker then becomes a feature with style properties. run() executes the body at once, while
 * invoke/create run it as a coroutine body.
 */
package app.map.overlay;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

import app.home.TransitColors;

import app.api.LayerSourceData;

import collections.ListSortUtils;
import collections.ListUtils;

import app.functions.BinaryFunction;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import tasks.SuspendBlock;

import util.MathUtils;

public final class VehicleFeatureBuilder extends SuspendBlock implements BinaryFunction {

    /**
     * Time offset handed to TransitData.collectNearbyStops for scheduled journeys.
     */
    public final double offset;
    public final boolean darkMode;
    public final double zoom;
    /**
     * When non-null, markers are filtered in place against it before thinning; null keeps every
     * marker.
     */
    public final double[] bounds;

    public VehicleFeatureBuilder(double timeOffset, boolean darkMode, double zoom, double[] bounds, Continuation completion) {
        super(2, completion);
        offset = timeOffset;
        this.darkMode = darkMode;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope predicate = (CoroutineScope) scope;
        VehicleFeatureBuilder result = (VehicleFeatureBuilder) create((Continuation) completion, predicate);
        Unit type = Unit.INSTANCE;
        return result.invokeSuspend(type);
    }

    @Override
    public final Continuation create(Continuation action, Object receiver) {
        double currentZoom = zoom;
        return new VehicleFeatureBuilder(offset, darkMode, currentZoom, bounds, action);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set set;
        MathUtils.throwOnFailure(obj);
        // Read once, so every vehicle is extrapolated to the same instant.
        long timeMs = System.currentTimeMillis();
        List<Feature> feats = new ArrayList();
        if (TransitData.isShowAll()) {
            if (Intrinsics.areEqual(CacheKeys.getMode(), "view")) {
                ArrayList termsList = TransitData.parseSearchTerms();
                set = TransitData.getFilters();
                List ops = new ArrayList();
                List<Journey> journeysList = (List<Journey>) TransitData.getJourneys();
                double currentOffset = offset;
                for (Journey journey : journeysList) {
                    if (!journey.isRealtime()) {
                        for (StopPoint stop : (List<StopPoint>) TransitData.collectNearbyStops(journey, currentOffset)) {
                            // Tail stops read the fallback schedule, others the journey's own
                            // schedule; a null schedule skips the stop.
                            LayerSourceData loaded = stop.tail ? (LayerSourceData) journey.fallbackSchedule.getValue() : journey.schedule();
                            if (loaded != null) {
                                int idx = stop.index;
                                String category = loaded.categories[idx];
                                String label = loaded.slugs[idx];
                                String key = journey.source.getId();
                                // Selected when the stored selection equals a TripRef built from
                                // the source id, stop index and tail flag.
                                boolean isSelected = Intrinsics.areEqual(TransitData.getSelectedStop(), new TripRef(key, idx, stop.tail));
                                EffectFunction action = new EffectFunction(journey, 0, stop);
                                MapMarker stopData = new MapMarker(stop.lon, stop.lat, category, label, stop.bearing, isSelected, action);
                                ops.add(stopData);
                            } else {
                                continue;
                            }
                        }
                    } else {
                        for (TrackedVehicle vehicle : (List<TrackedVehicle>) journey.vehicles()) {
                            // Since && binds first, an empty term list applies only the type
                            // filter; otherwise a vehicle must match a term and have a type not in
                            // the filter set.
                            if (!termsList.isEmpty() && !TransitData.matchesAnyTerm(vehicle.routeName, termsList) || set.contains(vehicle.vehicleType)) {
                                continue;
                            }
                            Pair pos = vehicle.extrapolate(timeMs, journey.schedule());
                            double lng = ((Number) pos.getFirst()).doubleValue();
                            double lat = ((Number) pos.getSecond()).doubleValue();
                            // A missing bearing becomes NaN, which later leaves the feature
                            // without an "angle" property.
                            double bearing = vehicle.bearing != null
                                    ? vehicle.bearing.doubleValue()
                                    : Double.NaN;
                            boolean isSelected = Intrinsics.areEqual(TransitData.selectedVehicle.getValue(), vehicle.key());
                            ActionLambda action = new ActionLambda(0, vehicle);
                            MapMarker stopData = new MapMarker(lng, lat, vehicle.vehicleType, vehicle.routeName, bearing, isSelected, action);
                            ops.add(stopData);
                        }
                    }
                }
                if (bounds != null) {
                    ListSortUtils.filterInPlace(ops, new ActionLambda(1, bounds), false);
                }
                // Thin out dense markers on a Web Mercator pixel grid when zoomed out
                if (zoom < 12.5 && ops.size() > 1500) {
                    double cell = zoom;
                    // World width in pixels for 512 px tiles, e.g. zoom 10 gives 1024 × 512 =
                    // 524288 px.
                    double side = Math.pow(2.0, cell) * 512;
                    // Cells grow to 4 px above 6000 markers, so denser sets are thinned harder.
                    double step = ops.size() > 6000 ? 4.0 : 3.0;
                    Set seen = new HashSet();
                    final int count = ops.size() / 3;
                    List<MapMarker> thinned = new ArrayList(count);
                    Iterator it = ops.iterator();
                    Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                    while (it.hasNext()) {
                        Object p1 = it.next();
                        MapMarker point = (MapMarker) p1;
                        double latRad = Math.toRadians(point.lat);
                        double sinLat = Math.sin(latRad);
                        // Web Mercator projection: longitude 0 maps to side/2, and latitude 0
                        // gives a zero log term, so y is also side/2.
                        double tileX = ((point.lng + 180.0) / 360.0) * side;
                        double logTerm = Math.log((1.0 + sinLat) / (1.0 - sinLat));
                        double tileY = side * (0.5 - logTerm / (Math.PI * 4.0));
                        double cellX = Math.floor(tileX / step);
                        double cellY = Math.floor(tileY / step);
                        // Packs both cell numbers into one long as cellX × 2^26 + cellY; below
                        // zoom 12.5 cellY stays under 2^26, so cells don't collide.
                        long key = (long) cellX * 67108864 + (long) cellY;
                        // Highlighted markers are always kept and, by short-circuit, claim no
                        // cell; otherwise the first marker in a cell wins.
                        if (point.highlighted || seen.add(key)) {
                            thinned.add(point);
                        }
                    }
                    ops.clear();
                    ops.addAll(thinned);
                }
                // Pick the markers that get a line label, one per grid cell
                Set<MapMarker> labeled = new HashSet<>();
                // Labels are chosen only at zoom 12.5 and above, so a list is never both thinned
                // and labelled.
                if (zoom >= 12.5) {
                    double minLabelPx;
                    // The label cell grows with the square root of the marker count over 900,
                    // capped at 2.6 × 24 = 62.4 px; 3600 markers give sqrt(4) × 24 = 48 px.
                    if (ops.size() > 900) {
                        double ratio = (double) ops.size() / 900.0;
                        double amp = Math.sqrt(ratio);
                        minLabelPx = Math.min(2.6, amp) * 24.0;
                    } else {
                        minLabelPx = 24.0;
                    }
                    double side = Math.pow(2.0, zoom) * 512;
                    Set cells = new HashSet();
                    // Markers earlier in this order claim label cells first.
                    List<MapMarker> sorted = (List<MapMarker>) ListUtils.sortedWith(ops, new SortKeyComparator(0));
                    for (MapMarker pt : sorted) {
                        double radLat = Math.toRadians(pt.lat);
                        double s = Math.sin(radLat);
                        double px = (double) pt.lng + 180.0;
                        double lx = (px / 360.0) * side;
                        double logl = Math.log((1.0 + s) / (1.0 - s));
                        double ly = side * (0.5 - logl / (Math.PI * 4.0));
                        double cellXd = Math.floor(lx / minLabelPx);
                        double cellYd = Math.floor(ly / minLabelPx);
                        // Unlike the thinning step, cells.add runs first, so a highlighted marker
                        // also claims its cell while always being labelled.
                        if (cells.add((long) cellXd * 67108864 + (long) cellYd) || pt.highlighted) {
                            labeled.add(pt);
                        }
                    }
                }
                Iterator it2 = ops.iterator();
                Intrinsics.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    Object p2 = it2.next();
                    MapMarker markerVal = (MapMarker) p2;
                    Feature feature = Feature.fromGeometry(Point.fromLngLat(markerVal.lng, markerVal.lat));
                    Intrinsics.checkNotNull(feature);
                    // The marker's own click action receives the feature before the shared
                    // properties are added.
                    markerVal.onClick.invoke(feature);
                    String cat = markerVal.category;
                    feature.addStringProperty("ck", TransitIcons.normalizeCategory(cat));
                    long argb = TransitColors.lookupColor(cat, darkMode);
                    String key = TransitColors.toHexString(argb);
                    feature.addStringProperty("color", key);
                    // Categories missing from iconTypes fall back to "g-bus".
                    String icon = (String) ((Map) TransitIcons.iconTypes).get(cat);
                    String iconRef = "g-" + (icon != null
                            ? icon
                            : "bus");
                    feature.addStringProperty("g", iconRef);

                    feature.addStringProperty("line", markerVal.lineName);
                    int mainLabel = labeled.contains(markerVal) ? 1 : 0;
                    feature.addNumberProperty("m", mainLabel);
                    // Text labels need zoom 13 and a non-empty line name, e.g. category normalized
                    // to "tram" and line "5" give "vl-tram-5".
                    if (labeled.contains(markerVal) && zoom >= 13.0 && markerVal.lineName.length() > 0) {
                        String line = markerVal.lineName;
                        String label = "-";
                        String prefix = "vl-";
                        String catNorm = TransitIcons.normalizeCategory(cat);
                        String lineLabel = prefix + catNorm + label + line;
                        feature.addStringProperty("lbl", lineLabel);
                    }
                    if (!Double.isNaN(markerVal.angle)) {
                        double angle = markerVal.angle;
                        feature.addNumberProperty("angle", angle);
                    }
                    int selFlag = markerVal.highlighted ? 1 : 0;
                    feature.addNumberProperty("sel", selFlag);
                    feats.add(feature);
                }
                FeatureCollection result = FeatureCollection.fromFeatures(feats);
                Intrinsics.checkNotNullExpressionValue(result, "fromFeatures(...)");
                return result;
            }
        }
        // Reached when show-all is off or the mode isn't "view"; the list is still empty here.
        FeatureCollection collection = FeatureCollection.fromFeatures(feats);
        Intrinsics.checkNotNullExpressionValue(collection, "fromFeatures(...)");
        return collection;
    }

    /**
     * Leaves the completion null, as used by run().
     */
    public VehicleFeatureBuilder(double timeOffset, boolean darkMode, double zoom, double[] bounds) {
        this(timeOffset, darkMode, zoom, bounds, null);
    }

    /** Builds the vehicle features at once, in the caller's context. */
    public final FeatureCollection run() {
        // Both paths of invokeSuspend return a FeatureCollection, so the cast holds.
        return (FeatureCollection) invokeSuspend(Unit.INSTANCE);
    }
}
