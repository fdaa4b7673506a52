/*
 * Computes a timetable summary for the segments of c and runs as a coroutine body: invoke uses
 * create to make a fresh copy bound to a continuation, then runs invokeSuspend. One pass over the
 * segments drops those with bit 16 of flags set, without times, with fewer than two stops, or
 * departing at or after 86400 s. For each remaining trip it updates counters, a per-minute
 * activity grid for the trip's type, distance and duration totals, and per-line tallies. After the
 * pass, the grids give the busiest minute, the lists give medians, and the tallies are sorted and
 * trimmed into the returned RouteStats.
 */
package app.stats;

import app.api.LayerData;
import app.api.LayerSourceData;
import app.api.NodeGeometry;
import app.api.LayerFeatureInfo;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionChecks;
import collections.CollectionsHelper;
import collections.ListUtils;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import app.functions.BinaryFunction;

import ranges.IntProgression;

import kotlinx.coroutines.CoroutineScope;

import text.StringUtils;

import util.MathUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds only the two inputs; all counters are locals of invokeSuspend, so each run starts from
 * empty maps and zero totals.
 */
public final class TimetableStatsCollector extends SuspendLambda implements BinaryFunction {
    public final LayerData c;
    /**
     * May be null; when set, its coords list is read by segment position, so entry k must belong
     * to the k-th element of c.segments.
     */
    public final LayerSourceData gpsTrack;

    public TimetableStatsCollector(LayerData c_, LayerSourceData gpsTrack_, Continuation $completion) {
        // The 2 is the number of arguments that invoke takes: the coroutine scope and the
        // continuation.
        super(2, $completion);
        this.c = c_;
        this.gpsTrack = gpsTrack_;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The scope is handed to create but not kept, so the new instance differs from this one
        // only in its continuation.
        return ((TimetableStatsCollector) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation $completion, Object value) {
        return new TimetableStatsCollector(this.c, this.gpsTrack, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MathUtils.throwOnFailure($result);
        LayerData c = this.c;
        Intrinsics.checkNotNullParameter(c, "c");
        // Keyed by segment type; each value is an int[1440] with one slot per minute of the day,
        // counting trips whose start-to-end minute range covers that slot.
        HashMap minuteCounts = new HashMap<>();
        // Keyed by a Pair of segment label and type; each value is a one-element int array
        // incremented in place, and schedDist under the same key sums kilometres.
        HashMap schedCounts = new HashMap<>();
        HashMap schedDist = new HashMap<>();
        HashSet carriers = new HashSet<>();
        HashSet stationSet = new HashSet<>();
        HashMap stationCounts = new HashMap<>();
        HashMap carrierCounts = new HashMap<>();
        HashMap routeCounts = new HashMap<>();
        ArrayList tripMinutes = new ArrayList<>();
        ArrayList distances = new ArrayList<>();
        int totalTrains = 0;
        double totalTrainKm = 0.0d;
        double totalTripHours = 0.0d;
        int earliestStart = Integer.MAX_VALUE;
        int latestEnd = 0;
        // Advances for every segment, skipped or not, so it stays equal to the segment's position
        // and matches the gpsTrack index.
        int segIdx = 0;
        for (Object element : c.segments) {
            int nextIdx = segIdx + 1;
            LayerFeatureInfo segment = (LayerFeatureInfo) element;
            // Segments with bit 16 of flags set or without times are left out of every total.
            if ((segment.flags & 16) == 0 && segment.times != null) {
                NodeGeometry geometry = segment.geometry;
                // A null geometry counts as zero stops, so such a segment fails here and the later
                // non-null check holds.
                if ((geometry == null ? 0 : geometry.stopNames.length) >= 2) {
                    int start = segment.departureAt(0);
                    int lastIndex = (geometry != null ? geometry.stopNames.length : 0) - 1;
                    int end = segment.arrivalAt(lastIndex);
                    // Only trips departing before 86400 s (one day) are counted; the arrival may
                    // be later, so latestEnd can exceed one day.
                    if (start < 86400) {
                        totalTrains++;
                        earliestStart = Math.min(earliestStart, start);
                        latestEnd = Math.max(latestEnd, end);
                        String carrier = segment.name;
                        carriers.add(carrier);
                        Intrinsics.checkNotNull(geometry);
                        String[] stations = geometry.stopNames;
                        // Every stop, including the last, enters stationSet, so uniqueStations
                        // also counts stations with no counted departure.
                        for (String it : stations) {
                            stationSet.add(it);
                        }
                        int lastStation = stations.length - 1;
                        // The last stop is excluded because no departure leaves from it; other
                        // stops count only where flagged[si] is true.
                        for (int si = 0; si < lastStation; si++) {
                            if (geometry.flagged[si]) {
                                String station = stations[si];
                                Integer num = 1;
                                // merge puts 1 for a new station and otherwise hands the old value
                                // and 1 to IntSumFunction.
                                stationCounts.merge(station, num, new IntSumFunction(0));
                            }
                        }
                        // Blank carrier names were still added to carriers above but get no entry
                        // in carrierCounts.
                        if (!StringUtils.isBlank(carrier)) {
                            Integer num2 = 1;
                            carrierCounts.merge(carrier, num2, new IntSumFunction(1));
                        }
                        Integer num3 = 1;
                        IntSumFunction routeSum = new IntSumFunction(2);
                        String routeKey = segment.type;
                        routeCounts.merge(routeKey, num3, routeSum);
                        // The per-minute grid is created on the first trip of each type and is
                        // then updated in place through the map.
                        Object counts = minuteCounts.get(routeKey);
                        if (counts == null) {
                            counts = new int[1440];
                            minuteCounts.put(routeKey, counts);
                        }
                        int[] perMinute = (int[]) counts;
                        // Both ends are inclusive and clamped to 0..1439. Example: start 3600 and
                        // end 3750 give minutes 60 to 62, three slots; an end of 90000 stops at
                        // 1439. If end/60 is below start/60, nothing is counted.
                        int firstMin = Math.max(0, start / 60);
                        int lastMin = Math.min(1439, end / 60);
                        if (firstMin <= lastMin) {
                            while (true) {
                                perMinute[firstMin]++;
                                if (firstMin == lastMin) {
                                    break;
                                }
                                firstMin++;
                            }
                        }
                        LayerSourceData realPath = this.gpsTrack;
                        // getOrNull yields null when the list has no entry at segIdx, and that
                        // trip then falls back to straight lines between its stops.
                        float[] coords = realPath != null ? (float[]) ListUtils.getOrNull(realPath.coords, segIdx) : null;
                        double pathMeters = 0.0d;
                        // Planar approximation: metres per degree of longitude (scaled by latitude) and latitude.
                        if (coords != null) {
                            // The array holds longitude and latitude pairs; each index 2, 4, ...
                            // marks the second point of a step, with the previous pair at first -
                            // 2 and first - 1. A length of 2 or less gives an empty progression.
                            IntProgression points = MathUtils.step(MathUtils.until(2, coords.length), 2);
                            int first = points.first;
                            int last = points.last;
                            int stride = points.step;
                            // With an empty progression, pathMeters stays 0.
                            if ((stride > 0 && first <= last) || (stride < 0 && last <= first)) {
                                double meters = 0.0d;
                                while (true) {
                                    float lon1 = coords[first - 2];
                                    float lat1 = coords[first - 1];
                                    float lon2 = coords[first];
                                    float lat2 = coords[first + 1];
                                    double dy = lat2 - lat1;
                                    // The longitude difference is scaled by the cosine of the
                                    // first point's latitude; at 60 degrees a 1 degree step east
                                    // counts as about 55.66 km.
                                    double dx = Math.cos(Math.toRadians(lat1)) * (lon2 - lon1);
                                    meters += Math.hypot(dx * 111320.0d, dy * 110540.0d);
                                    if (first == last) {
                                        break;
                                    }
                                    first += stride;
                                }
                                pathMeters = meters;
                            }
                        } else {
                            // Without a track, the stop coordinates are joined in order, each
                            // narrowed to float first like the track values.
                            int n = stations.length;
                            double meters2 = 0.0d;
                            for (int i = 1; i < n; i++) {
                                double[] dArr = geometry.lngs;
                                float f = (float) dArr[i - 1];
                                double[] dArr2 = geometry.lats;
                                float f2 = (float) dArr2[i - 1];
                                float f3 = (float) dArr[i];
                                float f4 = (float) dArr2[i];
                                double dy3 = f4 - f2;
                                double dx3 = Math.cos(Math.toRadians(f2)) * (f3 - f);
                                meters2 += Math.hypot(dx3 * 111320.0d, dy3 * 110540.0d);
                            }
                            pathMeters = meters2;
                        }
                        double trainKm = pathMeters / 1000;
                        // Trip time runs from departure at the first stop to arrival at the last,
                        // in seconds.
                        int tripSeconds = end - start;
                        double tripHours = tripSeconds / 3600.0d;
                        totalTrainKm += trainKm;
                        totalTripHours += tripHours;
                        // Per-trip minutes and kilometres get one list entry per counted trip and
                        // feed the medians below.
                        tripMinutes.add(Double.valueOf(tripHours * 60));
                        distances.add(Double.valueOf(trainKm));
                        Pair lineKey = new Pair(segment.label, routeKey);
                        Object tally = schedCounts.get(lineKey);
                        if (tally == null) {
                            tally = new int[1];
                            schedCounts.put(lineKey, tally);
                        }
                        ((int[]) tally)[0]++;
                        Double dbl = (Double) schedDist.get(lineKey);
                        schedDist.put(lineKey, Double.valueOf((dbl == null ? 0.0d : dbl.doubleValue()) + trainKm));
                    }
                }
            }
            segIdx = nextIdx;
        }
        int peakTrains = 0;
        int peakHour = 0;
        // Sums all types for each minute; only a strictly greater total replaces the peak, so ties
        // keep the earliest minute. peakHour holds seconds since midnight of that minute, e.g.
        // minute 450 gives 27000. With no trips, both stay 0.
        for (int min = 0; min < 1440; min++) {
            Collection values = minuteCounts.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
            int running = 0;
            for (int[] minuteRow : (Collection<int[]>) values) {
                running += minuteRow[min];
            }
            if (running > peakTrains) {
                peakHour = min * 60;
                peakTrains = running;
            }
        }
        // Number of distinct (label, type) pairs among counted trips.
        int uniqueTrains = schedCounts.size();
        int namedCarriers;
        if (carriers.isEmpty()) {
            namedCarriers = 0;
        } else {
            namedCarriers = 0;
            for (String name : (HashSet<String>) carriers) {
                // Blank carrier names are kept in the set but never counted.
                if (!StringUtils.isBlank(name) && ++namedCarriers < 0) {
                    // The count is checked for int overflow right after each increment.
                    CollectionChecks.throwCountOverflow();
                    throw null;
                }
            }
        }
        // At least 1 is reported even when no carrier is named.
        int activeCarriers = namedCarriers < 1 ? 1 : namedCarriers;
        int uniqueStations = stationSet.size();
        // With no counted trip, earliestStart would still be Integer.MAX_VALUE, so it is reported
        // as 0.
        if (totalTrains <= 0) {
            earliestStart = 0;
        }
        double medianTripMinutes = median(tripMinutes);
        double medianTripKm = median(distances);
        Set lineEntries = schedCounts.entrySet();
        Intrinsics.checkNotNullExpressionValue(lineEntries, "<get-entries>(...)");
        // After sorting, only the first 15 lines are kept. Stations and carriers keep 10 each,
        // while routes keep every entry.
        Iterable topLineEntries = ListUtils.take(ListUtils.sortedWith((Iterable) lineEntries, new EntryValueComparator(0)), 15);
        // collectionSizeOrDefault only presizes the list; 10 is the capacity used when the size is
        // not known.
        ArrayList topLines = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(topLineEntries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) topLineEntries) {
            Intrinsics.checkNotNull(entry);
            Object key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
            Pair lineKey = (Pair) key;
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
            int[] counts = (int[]) value;
            // Every key in schedCounts was also written to schedDist in the same pass, so the 0.0
            // default is only a fallback.
            Double dist = (Double) schedDist.get(lineKey);
            topLines.add(new LineStat((String) lineKey.getFirst(), (String) lineKey.getSecond(), counts[0], dist != null ? dist.doubleValue() : 0.0d));
        }
        Set stationEntries = stationCounts.entrySet();
        Intrinsics.checkNotNullExpressionValue(stationEntries, "<get-entries>(...)");
        Iterable topStationEntries = ListUtils.take(ListUtils.sortedWith((Iterable) stationEntries, new EntryValueComparator(1)), 10);
        ArrayList topDepartures = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(topStationEntries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) topStationEntries) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            topDepartures.add(new kotlin.Pair(key, value));
        }
        Set carrierEntries = carrierCounts.entrySet();
        Intrinsics.checkNotNullExpressionValue(carrierEntries, "<get-entries>(...)");
        Iterable topCarrierEntries = ListUtils.take(ListUtils.sortedWith((Iterable) carrierEntries, new EntryValueComparator(2)), 10);
        ArrayList topCarriers = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(topCarrierEntries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) topCarrierEntries) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            topCarriers.add(new kotlin.Pair(key, value));
        }
        Set routeEntries = routeCounts.entrySet();
        Intrinsics.checkNotNullExpressionValue(routeEntries, "<get-entries>(...)");
        // Routes are sorted but not trimmed, unlike the three lists above.
        Iterable sortedRoutes = ListUtils.sortedWith((Iterable) routeEntries, new EntryValueComparator(3));
        ArrayList routes = new ArrayList<>(CollectionsHelper.collectionSizeOrDefault(sortedRoutes, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedRoutes) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            routes.add(new kotlin.Pair(key, value));
        }
        // minuteCounts is passed on as is, so the result carries the per-type minute grids and not
        // just the peak.
        return new RouteStats(totalTrains, uniqueTrains, activeCarriers, uniqueStations, totalTrainKm, totalTripHours, peakTrains, peakHour, earliestStart, latestEnd, medianTripMinutes, medianTripKm, minuteCounts, topLines, topDepartures, topCarriers, routes);
    }

    // The middle one of the sorted values, or the mean of the two middle ones; 0 when there are none.
    private static double median(ArrayList values) {
        if (values.isEmpty()) {
            return 0.0d;
        }
        // Sorting a copy leaves the caller's list in its collected order.
        ArrayList<Double> sorted = new ArrayList<Double>(values);
        java.util.Collections.sort(sorted);
        int mid = sorted.size() / 2;
        // Example: for [2, 4, 6, 8], mid is 2 and the result is (4 + 6) / 2 = 5; for [2, 4, 6], it
        // is the value at index 1, which is 4.
        return sorted.size() % 2 == 1 ? sorted.get(mid) : (sorted.get(mid - 1) + sorted.get(mid)) / 2;
    }
}
