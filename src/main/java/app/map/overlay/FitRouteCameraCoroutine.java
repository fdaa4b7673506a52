/*
 * Eases the MapLibre camera so that a trip's route fills the view. f builds a fresh instance
 * through i, which copies the captured trip, selected index and two references, and then runs n on
 * that copy with Unit. n reads the map and the style through the references. It moves the camera
 * only when both are non-null, the trip is non-null and AreaStateHolder.currentKey() equals
 * "route". It then gathers the stop points, takes their longitude and latitude extremes, and
 * either centres on one point at zoom 15 or fits those extremes as bounds.
 */
package app.map.overlay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;

import app.api.GeoPoint;
import app.api.RouteLeg;
import app.api.Trip;

public final class FitRouteCameraCoroutine extends I1.i_2 implements P1.e_2 {
    /**
     * These values are captured at construction. i passes all four unchanged into each new
     * instance, and n only reads them.
     */
    public final Trip $trip;
    public final Integer $selectedIdx;
    public final J.d0_2 $mapRef;
    public final J.d0_2 $styleRef;

    public FitRouteCameraCoroutine(Trip trip, Integer selectedIdx, J.d0_2 mapRef, J.d0_2 styleRef,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$trip = trip;
        this.$selectedIdx = selectedIdx;
        this.$mapRef = mapRef;
        this.$styleRef = styleRef;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        // i takes the continuation first and the scope second and ignores the scope, so the copy
        // that runs is built only from the captured fields.
        FitRouteCameraCoroutine coroutine = (FitRouteCameraCoroutine) i((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        J.d0_2 mapRef = this.$mapRef;
        J.d0_2 styleRef = this.$styleRef;
        return new FitRouteCameraCoroutine($trip, $selectedIdx, mapRef, styleRef, continuation);
    }

    @Override
    public final Object n(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        S1.a_2.U(result);
        // A null map ends the body at once. A non-null map with a null style also returns Unit and
        // leaves the camera where it is.
        MapLibreMap map = (MapLibreMap) $mapRef.getValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (map == null) {
            return unit;
        }
        if ((Style) $styleRef.getValue() != null) {
            Trip tripValue = this.$trip;
            if (tripValue != null) {
                // The key is read when n runs, not when the coroutine was created, so a key change
                // in between cancels the camera move.
                if (Intrinsics.areEqual(AreaStateHolder.currentKey(), "route")) {
                    ArrayList legs = tripValue.legs;
                    Number selectedIdx = this.$selectedIdx;
                    List stops;
                    // Stops of the selected leg, or of all legs when none is selected or found.
                    selection: {
                        // When the index lookup gives no leg, or that leg's getPath() is null,
                        // control falls through to the all-legs loop, so stops is never left null.
                        if (selectedIdx != null) {
                            RouteLeg routeLeg = (RouteLeg) D1.m_2.j0(legs, selectedIdx.intValue());
                            if (routeLeg != null) {
                                stops = routeLeg.getPath();
                            } else {
                                stops = null;
                            }
                            if (stops != null) {
                                break selection;
                            }
                        }
                        stops = new ArrayList<>();
                        for (RouteLeg routeLeg : (ArrayList<RouteLeg>) legs) {
                            D1.s_2.a0(stops, routeLeg.getPath());
                        }
                    }
                    // An empty stops list skips all camera work. Past this check, each of the four
                    // passes below finds a first element.
                    if (!stops.isEmpty()) {
                        Iterator iterator = stops.iterator();
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Four separate passes over the same list find the minimum and maximum
                        // longitude and latitude, each seeding its extreme with the first point.
                        // Example: points (lat 52.20, lng 21.00) and (52.25, 20.95) give minLng
                        // 20.95, maxLng 21.00, minLat 52.20 and maxLat 52.25.
                        double minLng = ((GeoPoint) iterator.next()).lng;
                        while (iterator.hasNext()) {
                            minLng = Math.min(minLng, ((GeoPoint) iterator.next()).lng);
                        }
                        Iterator iterator2 = stops.iterator();
                        if (!iterator2.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double maxLng = ((GeoPoint) iterator2.next()).lng;
                        while (iterator2.hasNext()) {
                            maxLng = Math.max(maxLng, ((GeoPoint) iterator2.next()).lng);
                        }
                        Iterator iterator3 = stops.iterator();
                        if (!iterator3.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double minLat = ((GeoPoint) iterator3.next()).lat;
                        while (iterator3.hasNext()) {
                            minLat = Math.min(minLat, ((GeoPoint) iterator3.next()).lat);
                        }
                        Iterator iterator4 = stops.iterator();
                        if (!iterator4.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        double maxLat = ((GeoPoint) iterator4.next()).lat;
                        while (iterator4.hasNext()) {
                            maxLat = Math.max(maxLat, ((GeoPoint) iterator4.next()).lat);
                        }
                        // A practically single point gets a fixed zoom instead of bounds.
                        if (maxLng - minLng < 0.0001 && maxLat - minLat < 0.0001) {
                            // Example: spans of 0.00005 in longitude and 0.00003 in latitude are
                            // both under 0.0001, so the camera centres on (minLat, minLng) at zoom
                            // 15 over 700 ms. Both spans must be small; a single wide span takes
                            // the bounds path.
                            map.easeCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(minLat, minLng), 15.0), 700);
                        } else {
                            // The bounds run from the corner (minLat, minLng) to the corner
                            // (maxLat, maxLng) and are fitted with padding 120 over 800 ms. The
                            // 0.05-degree spans of the earlier example take this path.
                            map.easeCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder()
                                    .include(new LatLng(minLat, minLng)).include(new LatLng(maxLat, maxLng)).build(), 120),
                                    800);
                        }
                    }
                    return unit;
                }
            }
        }
        return unit;
    }
}
