/*
 * Parses one JSON document into a LayerSourceData of per-trip coordinates, distances, types,
 * routes and flags, drawable polyline runs, and stops. n does all the work in one pass with no
 * suspension point. load runs it directly, and f first makes a fresh copy through i. Within one
 * call of n, three collections are shared across all trips: a cache of decoded shared paths, a set
 * of type/path-id pairs, and a set of type-tagged segments. These make each path and each segment
 * of a given type yield drawn points at most once. Stops are read after all trips and are offset
 * from the same rounded origin.
 */
package app.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Holds the repository and the JSON text so that every copy made by i parses the same input.
 */
public final class RouteLoader extends I1.i_2 implements P1.e_2 {
    /**
     * Passed into each copy made by i; n itself calls only static members of FeedRepository.
     */
    public final FeedRepository parser;
    public final String json;

    /**
     * Used for direct, non-coroutine use through load, so no continuation is attached.
     */
    public RouteLoader(FeedRepository parser, String str) {
        this(parser, str, null);
    }

    public RouteLoader(FeedRepository parser, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.parser = parser;
        this.json = str;
    }

    /**
     * Calls n with Unit in place of a resumed value; n always returns the built LayerSourceData or
     * throws, so the cast holds.
     */
    public final LayerSourceData load() {
        return (LayerSourceData) n(kotlin.Unit.INSTANCE);
    }

    /**
     * Builds a new instance bound to the given continuation through i, then runs that instance's
     * n, leaving this instance unused.
     */
    @Override
    public final Object f(Object scope, Object continuation) {
        return ((RouteLoader) i((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).n(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new RouteLoader(this.parser, this.json, continuation);
    }

    @Override
    public final Object n(Object result) {
        Integer parseIntOrNull;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        S1.a_2.U(result);
        JsonObject root = p2.l_2.h(ApiClient.json.parseToJsonElement(this.json));
        Object qValue = root.get("q");
        Intrinsics.checkNotNull(qValue);
        // q is the fixed-point scale: coordinates in the document are integers equal to the real
        // value times q.
        double q = Double.parseDouble(p2.l_2.i((JsonElement) qValue).getContent());
        Object originValue = root.get("origin");
        Intrinsics.checkNotNull(originValue);
        JsonArray origin = p2.l_2.g((JsonElement) originValue);
        // The origin is rounded to integer units, for example origin [13.4, 52.5] with q 100000
        // gives startX 1340000 and startY 5250000.
        long startX = Math.round(Double.parseDouble(p2.l_2.i(origin.get(0)).getContent()) * q);
        long startY = Math.round(Double.parseDouble(p2.l_2.i(origin.get(1)).getContent()) * q);
        Object formatValue = root.get("format");
        JsonPrimitive jsonPrimitive = formatValue instanceof JsonPrimitive ? (JsonPrimitive) formatValue : null;
        // Defaults to 0 when absent or not an integer; only a value of 11 or more lets trips refer
        // to the shared paths array by id.
        int format = (jsonPrimitive == null || (parseIntOrNull = p2.l_2.f(jsonPrimitive)) == null) ? 0 : parseIntOrNull;
        Object pathsValue = root.get("paths");
        JsonArray pathsArr = pathsValue instanceof JsonArray ? (JsonArray) pathsValue : null;
        // Maps a path id to its decoded float array, so trips sharing an id decode it once and
        // hold the same array.
        HashMap pathCache = new HashMap();
        Object tripsValue = root.get("trips");
        Intrinsics.checkNotNull(tripsValue);
        JsonArray tripsArr = p2.l_2.g((JsonElement) tripsValue);
        List trips = tripsArr;
        int n = trips.size();
        ArrayList tripLon = new ArrayList(n);
        ArrayList tripLat = new ArrayList(n);
        // Prefilled with empty strings, though the trip loop overwrites every slot.
        String[] tripType = new String[n];
        int i = 0;
        while (i < n) {
            tripType[i] = "";
            i++;
        }
        String[] tripRoute = new String[n];
        for (int i2 = 0; i2 < n; i2++) {
            tripRoute[i2] = "";
        }
        int[] tripFlag = new int[n];
        // polylinePoints receives runs from flushRun, segDedupe holds type-tagged unordered
        // segments, and drawnLines holds type|pathId pairs already taken for drawing.
        ArrayList polylinePoints = new ArrayList();
        HashSet segDedupe = new HashSet();
        HashSet drawnLines = new HashSet();
        int tripIdx = 0;
        // Each trip is an array: 0 type, 1 route, 4 path id or inline path, 5 distance deltas, 6
        // an optional array whose element 5 is a flag.
        for (Object tObj : trips) {
            int index = tripIdx;
            tripIdx++;
            JsonArray trip = p2.l_2.g((JsonElement) tObj);
            tripType[index] = p2.l_2.i(trip.get(0)).getContent();
            String route = p2.l_2.d(p2.l_2.i(trip.get(1)));
            tripRoute[index] = (route == null) ? "" : route;
            Object trailerValue = D1.m_2.j0(trip, 6);
            JsonArray trailer = trailerValue instanceof JsonArray ? (JsonArray) trailerValue : null;
            JsonElement it = null;
            if (trailer != null) {
                it = (JsonElement) D1.m_2.j0(trailer, 5);
            }
            JsonPrimitive jsonPrimitive2 = it instanceof JsonPrimitive ? (JsonPrimitive) it : null;
            tripFlag[index] = (jsonPrimitive2 == null || (parseIntOrNull = p2.l_2.f(jsonPrimitive2)) == null) ? 0 : parseIntOrNull;
            JsonArray distances = p2.l_2.g(trip.get(5));
            int m = distances.size();
            int[] cumDistances = new int[m];
            int cumSum = 0;
            // Running sum of the deltas, for example [0, 120, 80] gives [0, 120, 200]; a
            // non-integer entry counts as 0. m is also the point count.
            for (int j = 0; j < m; j++) {
                JsonElement element = distances.get(j);
                JsonPrimitive it2 = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
                int delta = (it2 == null || (parseIntOrNull = p2.l_2.f(it2)) == null) ? 0 : parseIntOrNull;
                cumSum += delta;
                cumDistances[j] = cumSum;
            }
            JsonElement pathIdValue = trip.get(4);
            JsonPrimitive pathIdPrimitive = pathIdValue instanceof JsonPrimitive ? (JsonPrimitive) pathIdValue : null;
            Integer pathId = pathIdPrimitive != null ? p2.l_2.f(pathIdPrimitive) : null;
            // Without format 11 or an integer at position 4, that same position is read as an
            // inline path array.
            boolean hasPathId = format >= 11 && pathId != null;
            float[] coords;
            if (hasPathId && pathCache.containsKey(pathId)) {
                Object cached = pathCache.get(pathId);
                Intrinsics.checkNotNull(cached);
                coords = (float[]) cached;
            } else {
                JsonElement pathsArr2;
                if (hasPathId && pathsArr != null) {
                    Intrinsics.checkNotNull(pathId);
                    pathsArr2 = pathsArr.get(pathId);
                } else {
                    pathsArr2 = trip.get(4);
                }
                JsonArray path = pathsArr2 instanceof JsonArray ? (JsonArray) pathsArr2 : null;
                if (path != null) {
                    // A path must hold exactly one x,y pair per distance entry; any other size
                    // leaves coords null, and the trip is then never drawn.
                    if (path.size() == m * 2) {
                        // Path coordinates are deltas from the origin, scaled by q
                        float[] parsed = new float[m * 2];
                        // Restarts from the origin for every trip; each pair is added to the
                        // previous point, for example startX 1340000 plus 0 then 500 gives 13.4
                        // then 13.405 at q 100000.
                        long pathX = startX;
                        long pathY = startY;
                        for (int k = 0; k < m; k++) {
                            pathX += (long) p2.l_2.e(p2.l_2.i(path.get(k * 2)));
                            pathY += (long) p2.l_2.e(p2.l_2.i(path.get((k * 2) + 1)));
                            parsed[k * 2] = (float) (pathX / q);
                            parsed[(k * 2) + 1] = (float) (pathY / q);
                        }
                        coords = parsed;
                        // Only id-referenced paths are cached; inline paths belong to a single
                        // trip.
                        if (hasPathId) {
                            Intrinsics.checkNotNull(pathId);
                            pathCache.put(pathId, parsed);
                        }
                    } else {
                        coords = null;
                    }
                } else {
                    coords = null;
                }
            }
            // tripLon receives the interleaved x,y array or null, and tripLat receives the
            // cumulative distances, in trip order.
            tripLon.add(coords);
            tripLat.add(cumDistances);
            // Drawn only with coords, at least two points and flag bit 16 clear. For id paths,
            // only the first trip with that type and id passes. That pair is recorded even if the
            // length check below rejects the trip.
            boolean ped = coords != null && m >= 2 && (tripFlag[index] & 16) == 0 && (!hasPathId || drawnLines.add(tripType[index] + "|" + pathId));
            if (ped) {
                // Skip trips with a segment longer than 3 km unless their type is listed in transportTypes
                if (!FeedRepository.transportTypes.contains(tripType[index])) {
                    // Longitude degrees are scaled by the cosine of the first point's latitude: at
                    // 60 degrees that gives 55660 m; latitude uses a fixed 110540 m.
                    double metersPerLon = 111320 * Math.cos((coords[1] * 3.141592653589793d) / 180);
                    double maxLen = 0.0d;
                    for (int j = 2; j < coords.length; j += 2) {
                        double len = Math.hypot((coords[j] - coords[j - 2]) * metersPerLon, (coords[j + 1] - coords[j - 1]) * 110540.0d);
                        if (len > maxLen) {
                            maxLen = len;
                        }
                    }
                    if (maxLen > 3000.0d) {
                        ped = false;
                    }
                }
                if (ped) {
                    // Collect consecutive segments not drawn yet into one line; a repeated segment ends the line
                    kotlin.jvm.internal.Ref.ObjectRef builder = new kotlin.jvm.internal.Ref.ObjectRef();
                    for (int k = 0; k < m - 1; k++) {
                        String from = FeedRepository.coordKey(coords[k * 2], coords[(k * 2) + 1]);
                        String to = FeedRepository.coordKey(coords[(k * 2) + 2], coords[(k * 2) + 3]);
                        // Endpoints are ordered so that A to B and B to A share one key, and the
                        // type prefix lets different types draw the same segment.
                        String key = tripType[index] + '|' + ((Object) (from.compareTo(to) < 0 ? from + '|' + to : to + '|' + from));
                        // A zero-length segment or one already drawn for this type ends the
                        // current run instead of being added.
                        if (!from.equals(to) && segDedupe.add(key)) {
                            Collection points = (ArrayList) builder.element;
                            if (points == null) {
                                // A run starts with the segment's start point, and each segment
                                // then adds only its end point, so joined segments share points.
                                points = D1.n_2.P(new Float[]{coords[k * 2], coords[(k * 2) + 1]});
                                builder.element = points;
                            }
                            points.add(coords[(k * 2) + 2]);
                            points.add(coords[(k * 2) + 3]);
                        } else {
                            FeedRepository.flushRun(builder, polylinePoints, index);
                        }
                    }
                    // Flushes whatever run is still open after the last segment.
                    FeedRepository.flushRun(builder, polylinePoints, index);
                }
            }
        }
        ArrayList stops = new ArrayList();
        Object stopsValue = root.get("stops");
        JsonArray jsonArray = stopsValue instanceof JsonArray ? (JsonArray) stopsValue : null;
        if (jsonArray != null) {
            // Stops are chained deltas starting from the rounded origin, which trip decoding left
            // unchanged, for example deltas 100 then -50 move startX to 1340100 then 1340050.
            Iterator stopIterator = jsonArray.iterator();
            while (stopIterator.hasNext()) {
                JsonElement sObj = (JsonElement) stopIterator.next();
                JsonArray stop = sObj instanceof JsonArray ? (JsonArray) sObj : null;
                if (stop != null) {
                    JsonElement dlonValue = stop.get(0);
                    JsonPrimitive it6 = dlonValue instanceof JsonPrimitive ? (JsonPrimitive) dlonValue : null;
                    // A missing or non-integer delta counts as 0, so that stop sits on the
                    // previous position.
                    int dlon = (it6 == null || (parseIntOrNull = p2.l_2.f(it6)) == null) ? 0 : parseIntOrNull;
                    startX += dlon;
                    JsonElement dlatValue = stop.get(1);
                    JsonPrimitive it7 = dlatValue instanceof JsonPrimitive ? (JsonPrimitive) dlatValue : null;
                    int dlat = (it7 == null || (parseIntOrNull = p2.l_2.f(it7)) == null) ? 0 : parseIntOrNull;
                    startY += dlat;
                    Object nameValue = D1.m_2.j0(stop, 2);
                    JsonPrimitive namePrimitive = nameValue instanceof JsonPrimitive ? (JsonPrimitive) nameValue : null;
                    String name;
                    if (namePrimitive == null || (name = p2.l_2.d(namePrimitive)) == null) {
                        name = "";
                    }
                    // Dividing by q turns the scaled integers back into coordinate values.
                    double lon2 = startX / q;
                    double lat = startY / q;
                    Object codeValue = D1.m_2.j0(stop, 3);
                    JsonPrimitive codePrimitive = codeValue instanceof JsonPrimitive ? (JsonPrimitive) codeValue : null;
                    // Optional fields fall back to 0 for the code and an empty string for extra.
                    int code = (codePrimitive == null || (parseIntOrNull = p2.l_2.f(codePrimitive)) == null) ? 0 : parseIntOrNull;
                    Object extraValue = D1.m_2.j0(stop, 4);
                    JsonPrimitive it8 = extraValue instanceof JsonPrimitive ? (JsonPrimitive) extraValue : null;
                    String extra;
                    if (it8 == null || (extra = p2.l_2.d(it8)) == null) {
                        extra = "";
                    }
                    stops.add(new Stop(name, lon2, lat, code, extra));
                }
            }
        }
        // The three per-trip arrays and two lists stay index-aligned with the trips array.
        return new LayerSourceData(tripLon, tripLat, tripType, tripRoute, tripFlag, polylinePoints, stops);
    }
}
