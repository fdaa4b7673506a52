/*
 * A single function class whose kind, fixed at construction, selects one of thirty behaviours in
 * invoke. These are field accessors and keys for sorting and grouping (legs, trips, triples,
 * pairs, places, cities), state updates on TransitData and AreaStateHolder for stop selection and
 * simulated time, a list of live vehicle positions for a layer, and LazyRow content. Each case
 * casts its argument to the type it expects, so pairing a kind with the wrong input throws
 * ClassCastException. Kinds 0 to 28 are explicit, and any other kind treats its argument as a
 * City.
 */
package app.api;

import app.alerts.AlertRepository;
import app.alerts.CityListContent;
import app.alerts.LegStatus;
import app.alerts.LoadStatusSuspend;
import app.alerts.RouteController;
import app.alerts.RouteDialogContent;
import app.alerts.TransitComposables;
import app.map.overlay.AreaStateHolder;
import app.map.overlay.Journey;
import app.map.overlay.NearbyStop;
import app.map.overlay.ListItemAccessor;
import app.map.overlay.NamedItem;
import app.map.overlay.TrackedVehicle;
import app.map.overlay.TransitData;
import app.map.overlay.TripRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import pl.telvivia.app.data.City;
import pl.telvivia.app.data.Place;

public final class FunctionTable implements app.functions.UnaryFunction {
    public final int kind;

    public FunctionTable(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = kotlin.Unit.INSTANCE;
        Object emptyList = kotlin.collections.EmptyList.INSTANCE;
        switch (this.kind) {
            // Kind 0 ignores the layer and always returns an empty list; DefaultFunctions uses it
            // as layerExtras.
            case 0:
                LayerData layer = (LayerData) obj;
                Intrinsics.checkNotNullParameter(layer, "it");
                return emptyList;
            // Kind 1 rejects every leg by returning false; DefaultFunctions uses it as legFilter.
            case 1:
                RouteLeg leg = (RouteLeg) obj;
                Intrinsics.checkNotNullParameter(leg, "it");
                return Boolean.FALSE;
            // Kinds 2, 3 and 4 return the second, first and third component of a KeyTriple.
            case 2:
                KeyTriple triple = (KeyTriple) obj;
                Intrinsics.checkNotNullParameter(triple, "it");
                return triple.second;
            case 3:
                KeyTriple triple2 = (KeyTriple) obj;
                Intrinsics.checkNotNullParameter(triple2, "it");
                return triple2.first;
            case 4:
                KeyTriple triple3 = (KeyTriple) obj;
                Intrinsics.checkNotNullParameter(triple3, "it");
                return triple3.third;
            case 5:
                RouteLeg leg2 = (RouteLeg) obj;
                Intrinsics.checkNotNullParameter(leg2, "it");
                // A local leg is keyed by its label, "@" and its start passed through S1.a_2.N;
                // every other leg falls into the single key "w".
                return leg2.local ? leg2.label + "@" + S1.a_2.N(leg2.start) : "w";
            // Kinds 6 and 7 box a trip's departure and arrival so they can serve as sort keys.
            case 6:
                return Double.valueOf(((Trip) obj).departure);
            case 7:
                return Double.valueOf(((Trip) obj).arrival);
            case 8:
                // The float argument times 60 becomes the simulated time, so 1.5f stores 90.0.
                TransitData.simulatedTime.setValue(Double.valueOf((double) ((Float) obj).floatValue() * 60));
                return unit;
            case 9:
                LayerFeatureInfo info = (LayerFeatureInfo) obj;
                Intrinsics.checkNotNullParameter(info, "it");
                return info.id;
            case 10:
                NamedItem namedItem = (NamedItem) obj;
                Intrinsics.checkNotNullParameter(namedItem, "it");
                return namedItem.primary;
            case 11:
                NamedItem namedItem2 = (NamedItem) obj;
                Intrinsics.checkNotNullParameter(namedItem2, "it");
                return namedItem2.primary;
            case 12:
                LayerData layer2 = (LayerData) obj;
                Intrinsics.checkNotNullParameter(layer2, "it");
                return new D1.t_2(0, layer2.entries);
            case 13:
                LayerFeatureInfo info2 = (LayerFeatureInfo) obj;
                Intrinsics.checkNotNullParameter(info2, "it");
                return new kotlin.Pair(info2.name, info2.id);
            // Kind 13 pairs a feature's name with its id; kinds 14 and 15 then yield the length of
            // a pair's first string, or the first component itself, as comparison keys.
            case 14:
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return Integer.valueOf(((String) pair.getFirst()).length());
            case 15:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "it");
                return (Comparable) pair2.getFirst();
            case 16:
                Journey journey = (Journey) obj;
                Intrinsics.checkNotNullParameter(journey, "it");
                return journey.layer.feed.name;
            // Kinds 17, 18 and 20 all clear the highlight before selecting the stop; kind 18 also
            // collapses the area panel, and kind 20 also clears the area selection.
            case 17:
                TripRef tripRef = (TripRef) obj;
                Intrinsics.checkNotNullParameter(tripRef, "r");
                TransitData.setHighlight(null);
                TransitData.setSelectedStop(tripRef);
                return unit;
            case 18:
                TripRef tripRef2 = (TripRef) obj;
                Intrinsics.checkNotNullParameter(tripRef2, "r");
                TransitData.setHighlight(null);
                TransitData.setSelectedStop(tripRef2);
                AreaStateHolder.expanded.setValue(Boolean.FALSE);
                return unit;
            // Kind 19 does nothing except dereference the Long, which throws NullPointerException
            // on null.
            case 19:
                ((Long) obj).getClass();
                return unit;
            case 20:
                TripRef tripRef3 = (TripRef) obj;
                Intrinsics.checkNotNullParameter(tripRef3, "r");
                TransitData.setHighlight(null);
                TransitData.setSelectedStop(tripRef3);
                AreaStateHolder.selection.setValue(null);
                return unit;
            case 21:
                NamedItem namedItem3 = (NamedItem) obj;
                Intrinsics.checkNotNullParameter(namedItem3, "it");
                // Primary and secondary are joined with no separator.
                return namedItem3.primary + namedItem3.secondary;
            case 22:
                NearbyStop listEntry = (NearbyStop) obj;
                Intrinsics.checkNotNullParameter(listEntry, "it");
                return listEntry.name;
            // Kind 23 returns (segment index, rounded progress, delay) triples for the layer's
            // journey. It does so only when that journey is ready, TransitData.isToday holds and
            // the journey's details carry the same revision as this layer; otherwise it returns an
            // empty list.
            case 23:
                LayerData layer3 = (LayerData) obj;
                Intrinsics.checkNotNullParameter(layer3, "d");
                Object stops = emptyList;
                Journey journeyFound = TransitData.findJourney(layer3.key.getId());
                if (journeyFound != null && journeyFound.isReady() && TransitData.isToday()) {
                    LayerData journeyLayer = journeyFound.getDetails();
                    if (Intrinsics.areEqual(journeyLayer != null ? journeyLayer.revision : null, layer3.revision)) {
                        ArrayList list = new ArrayList();
                        stops = list;
                        for (TrackedVehicle stopRecord : (Iterable<TrackedVehicle>) journeyFound.getTrains()) {
                            Integer sequence = stopRecord.segmentIndex;
                            Integer time = (int) Math.round(stopRecord.progress);
                            kotlin.Triple entry;
                            // Vehicles without a segment index are skipped; time can never be null
                            // here because it is boxed from Math.round.
                            if (sequence != null && time != null) {
                                entry = new kotlin.Triple(sequence, time, stopRecord.delaySeconds);
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                list.add(entry);
                            }
                        }
                    }
                }
                return stops;
            case 24:
                RouteLeg leg3 = (RouteLeg) obj;
                Intrinsics.checkNotNullParameter(leg3, "l");
                LegStatus planOptions = AlertRepository.legStatus(leg3);
                // True when AlertRepository has any status for the leg.
                return Boolean.valueOf(planOptions != null);
            case 25:
                b2.C_2.s(RouteController.scope, null, null, new LoadStatusSuspend((LoadProgress) obj, null), 3);
                return unit;
            case 26:
                Place place = (Place) obj;
                Intrinsics.checkNotNullParameter(place, "it");
                // Kinds 26 and 27 format a place as "lat,lng" with two or four decimals under
                // Locale.ROOT, so the decimal mark is a dot in every locale; for example, 52.2297,
                // 21.0122 gives "52.23,21.01".
                return String.format(Locale.ROOT, "%.2f,%.2f", Arrays.copyOf(new Object[]{Double.valueOf(place.toLatLng().lat), Double.valueOf(place.toLatLng().lng)}, 2));
            case 27:
                Place place2 = (Place) obj;
                Intrinsics.checkNotNullParameter(place2, "it");
                return String.format(Locale.ROOT, "%.4f,%.4f", Arrays.copyOf(new Object[]{Double.valueOf(place2.toLatLng().lat), Double.valueOf(place2.toLatLng().lng)}, 2));
            case 28:
                t.LazyListScope rowScope = (t.LazyListScope) obj;
                Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
                final List names = TransitComposables.TRANSPORT_TYPES;
                // Adds one row item for each entry of TRANSPORT_TYPES, built through
                // ListItemAccessor and CityListContent, then a single trailing item from
                // RouteDialogContent.
                rowScope.b(names.size(), null, new ListItemAccessor(names, 4), new R.a_2(-632812321, new CityListContent(names, 0), true));
                t.LazyListScope.a(rowScope, new R.a_2(661256926, new RouteDialogContent(6), true));
                return unit;
            default:
                // Every kind outside 0 to 28 lands here and returns the city's id.
                City city = (City) obj;
                Intrinsics.checkNotNullParameter(city, "it");
                return city.id;
        }
    }
}
