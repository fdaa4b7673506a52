package app.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class RouteLoader extends I1.i_2 implements P1.e_2 {
    public final FeedRepository parser;
    public final String json;

    public RouteLoader(FeedRepository parser, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.parser = parser;
        this.json = str;
    }

    public RouteLoader(FeedRepository parser, String str) {
        this(parser, str, null);
    }

    public final LayerSourceData load() {
        return (LayerSourceData) n(C1.B_2.a);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((RouteLoader) i((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).n(C1.B_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new RouteLoader(this.parser, this.json, continuation);
    }

    @Override
    public final Object n(Object result) {
        Integer parseIntOrNull;
        H1.a_2 coroutineSingletons = H1.a_2.COROUTINE_SUSPENDED;
        S1.a_2.U(result);
        p2.w_2 root = p2.l_2.h(ApiClient.json.b(this.json));
        FeedRepository routeBuilder = FeedRepository.INSTANCE;
        Object qValue = root.get("q");
        Q1.l_2.b(qValue);
        double q = Double.parseDouble(p2.l_2.i((p2.k_2) qValue).a());
        Object originValue = root.get("origin");
        Q1.l_2.b(originValue);
        p2.e_2 origin = p2.l_2.g((p2.k_2) originValue);
        long startX = Math.round(Double.parseDouble(p2.l_2.i(origin.get(0)).a()) * q);
        long startY = Math.round(Double.parseDouble(p2.l_2.i(origin.get(1)).a()) * q);
        Object formatValue = root.get("format");
        p2.A_2 jsonPrimitive = formatValue instanceof p2.A_2 ? (p2.A_2) formatValue : null;
        int format = (jsonPrimitive == null || (parseIntOrNull = p2.l_2.f(jsonPrimitive)) == null) ? 0 : parseIntOrNull;
        Object pathsValue = root.get("paths");
        p2.e_2 pathsArr = pathsValue instanceof p2.e_2 ? (p2.e_2) pathsValue : null;
        HashMap pathCache = new HashMap();
        Object tripsValue = root.get("trips");
        Q1.l_2.b(tripsValue);
        p2.e_2 tripsArr = p2.l_2.g((p2.k_2) tripsValue);
        List trips = tripsArr.d;
        int n = trips.size();
        ArrayList tripLon = new ArrayList(n);
        ArrayList tripLat = new ArrayList(n);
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
        ArrayList polylinePoints = new ArrayList();
        HashSet segDedupe = new HashSet();
        HashSet drawnLines = new HashSet();
        int tripIdx = 0;
        for (Object tObj : trips) {
            int index = tripIdx;
            tripIdx++;
            p2.e_2 trip = p2.l_2.g((p2.k_2) tObj);
            tripType[index] = p2.l_2.i(trip.get(0)).a();
            String route = p2.l_2.d(p2.l_2.i(trip.get(1)));
            tripRoute[index] = (route == null) ? "" : route;
            Object trailerValue = D1.m_2.j0(trip, 6);
            p2.e_2 trailer = trailerValue instanceof p2.e_2 ? (p2.e_2) trailerValue : null;
            p2.k_2 it = null;
            if (trailer != null) {
                it = (p2.k_2) D1.m_2.j0(trailer, 5);
            }
            p2.A_2 jsonPrimitive2 = it instanceof p2.A_2 ? (p2.A_2) it : null;
            tripFlag[index] = (jsonPrimitive2 == null || (parseIntOrNull = p2.l_2.f(jsonPrimitive2)) == null) ? 0 : parseIntOrNull;
            p2.e_2 distances = p2.l_2.g(trip.get(5));
            int m = distances.d.size();
            int[] cumDistances = new int[m];
            int cumSum = 0;
            for (int j = 0; j < m; j++) {
                p2.k_2 element = distances.get(j);
                p2.A_2 it2 = element instanceof p2.A_2 ? (p2.A_2) element : null;
                int delta = (it2 == null || (parseIntOrNull = p2.l_2.f(it2)) == null) ? 0 : parseIntOrNull;
                cumSum += delta;
                cumDistances[j] = cumSum;
            }
            p2.k_2 pathIdValue = trip.get(4);
            p2.A_2 pathIdPrimitive = pathIdValue instanceof p2.A_2 ? (p2.A_2) pathIdValue : null;
            Integer pathId = pathIdPrimitive != null ? p2.l_2.f(pathIdPrimitive) : null;
            boolean hasPathId = format >= 11 && pathId != null;
            float[] coords;
            if (hasPathId && pathCache.containsKey(pathId)) {
                Object cached = pathCache.get(pathId);
                Q1.l_2.b(cached);
                coords = (float[]) cached;
            } else {
                p2.k_2 pathsArr2;
                if (hasPathId && pathsArr != null) {
                    Q1.l_2.b(pathId);
                    pathsArr2 = pathsArr.get(pathId);
                } else {
                    pathsArr2 = trip.get(4);
                }
                p2.e_2 path = pathsArr2 instanceof p2.e_2 ? (p2.e_2) pathsArr2 : null;
                if (path != null) {
                    if (path.d.size() == m * 2) {
                        // Path coordinates are deltas from the origin, scaled by q
                        float[] parsed = new float[m * 2];
                        long pathX = startX;
                        long pathY = startY;
                        for (int k = 0; k < m; k++) {
                            pathX += (long) p2.l_2.e(p2.l_2.i(path.get(k * 2)));
                            pathY += (long) p2.l_2.e(p2.l_2.i(path.get((k * 2) + 1)));
                            parsed[k * 2] = (float) (pathX / q);
                            parsed[(k * 2) + 1] = (float) (pathY / q);
                        }
                        coords = parsed;
                        if (hasPathId) {
                            Q1.l_2.b(pathId);
                            pathCache.put(pathId, parsed);
                        }
                    } else {
                        coords = null;
                    }
                } else {
                    coords = null;
                }
            }
            tripLon.add(coords);
            tripLat.add(cumDistances);
            boolean ped = coords != null && m >= 2 && (tripFlag[index] & 16) == 0 && (!hasPathId || drawnLines.add(tripType[index] + "|" + pathId));
            if (ped) {
                // Skip trips with a segment longer than 3 km unless their type is listed in transportTypes
                if (!FeedRepository.transportTypes.contains(tripType[index])) {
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
                        String key = tripType[index] + '|' + ((Object) (from.compareTo(to) < 0 ? from + '|' + to : to + '|' + from));
                        if (!from.equals(to) && segDedupe.add(key)) {
                            Collection points = (ArrayList) builder.element;
                            if (points == null) {
                                points = D1.n_2.P(new Float[]{coords[k * 2], coords[(k * 2) + 1]});
                                builder.element = points;
                            }
                            points.add(coords[(k * 2) + 2]);
                            points.add(coords[(k * 2) + 3]);
                        } else {
                            FeedRepository.flushRun(builder, polylinePoints, index);
                        }
                    }
                    FeedRepository.flushRun(builder, polylinePoints, index);
                }
            }
        }
        ArrayList stops = new ArrayList();
        Object stopsValue = root.get("stops");
        p2.e_2 jsonArray = stopsValue instanceof p2.e_2 ? (p2.e_2) stopsValue : null;
        if (jsonArray != null) {
            Iterator stopIterator = jsonArray.d.iterator();
            while (stopIterator.hasNext()) {
                p2.k_2 sObj = (p2.k_2) stopIterator.next();
                p2.e_2 stop = sObj instanceof p2.e_2 ? (p2.e_2) sObj : null;
                if (stop != null) {
                    p2.k_2 dlonValue = stop.get(0);
                    p2.A_2 it6 = dlonValue instanceof p2.A_2 ? (p2.A_2) dlonValue : null;
                    int dlon = (it6 == null || (parseIntOrNull = p2.l_2.f(it6)) == null) ? 0 : parseIntOrNull;
                    startX += dlon;
                    p2.k_2 dlatValue = stop.get(1);
                    p2.A_2 it7 = dlatValue instanceof p2.A_2 ? (p2.A_2) dlatValue : null;
                    int dlat = (it7 == null || (parseIntOrNull = p2.l_2.f(it7)) == null) ? 0 : parseIntOrNull;
                    startY += dlat;
                    Object nameValue = D1.m_2.j0(stop, 2);
                    p2.A_2 namePrimitive = nameValue instanceof p2.A_2 ? (p2.A_2) nameValue : null;
                    String name;
                    if (namePrimitive == null || (name = p2.l_2.d(namePrimitive)) == null) {
                        name = "";
                    }
                    double lon2 = startX / q;
                    double lat = startY / q;
                    Object codeValue = D1.m_2.j0(stop, 3);
                    p2.A_2 codePrimitive = codeValue instanceof p2.A_2 ? (p2.A_2) codeValue : null;
                    int code = (codePrimitive == null || (parseIntOrNull = p2.l_2.f(codePrimitive)) == null) ? 0 : parseIntOrNull;
                    Object extraValue = D1.m_2.j0(stop, 4);
                    p2.A_2 it8 = extraValue instanceof p2.A_2 ? (p2.A_2) extraValue : null;
                    String extra;
                    if (it8 == null || (extra = p2.l_2.d(it8)) == null) {
                        extra = "";
                    }
                    stops.add(new Stop(name, lon2, lat, code, extra));
                }
            }
        }
        return new LayerSourceData(tripLon, tripLat, tripType, tripRoute, tripFlag, polylinePoints, stops);
    }
}
