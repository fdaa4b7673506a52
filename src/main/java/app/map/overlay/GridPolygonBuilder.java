/*
 * Computes, for one origin and the current time window, the earliest arrival second in each square
 * grid cell reachable on foot and by riding the given layers' timed segments. It then turns every
 * reached cell into a polygon tagged with a color bin and sums the reached area per bin. Walkable
 * cells around the origin are seeded first. Two passes over the layers then sort every in-window
 * departure by second, and a scan of those departures in time order boards segments and records
 * arrivals. A last walking spread widens each reached cell before the GeoJSON features are built
 * and returned inside an AreaStats.
 */
package app.map.overlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.GeoPoint;
import app.api.LayerData;
import app.api.LayerFeatureInfo;
import app.api.LayerSourceData;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;
import org.maplibre.geojson.Polygon;

// Builds the grid cells reachable from a location within the time window, and the reached area per color bin
public final class GridPolygonBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
  public final List layers;
  public final GeoPoint origin;

  /**
   * Keeps the layer list and origin so that create can copy them into a fresh instance for each
   * coroutine run.
   */
  public GridPolygonBuilder(List layers, GeoPoint origin, Continuation completion) {
    super(2, completion);
    this.layers = layers;
    this.origin = origin;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    // Each call builds a new instance through create and runs its body at once with Unit as the
    // resume value.
    return ((GridPolygonBuilder) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    GridPolygonBuilder gridPolygonBuilder = new GridPolygonBuilder(layers, origin, completion);
    return gridPolygonBuilder;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    MathUtils.throwOnFailure(value);
    int originTime = (int) TransitData.currentSecondOfDay();
    int timeWindowSec = ((Number) AreaStateHolder.windowSeconds.getValue()).intValue();
    List viridisColors = ColorScale.viridisColors;
    List layers = this.layers;
    // Throws if the layer list is null, before any grid work starts.
    Intrinsics.checkNotNullParameter(layers, "layers");
    GeoPoint location = origin;
    int cellSizeMeters = 1000;
    // The cell size grows with the window: up to 5400 s gives 200 m cells, up to 10800 s gives 500
    // m, and anything longer gives 1000 m.
    if (timeWindowSec <= 5400) cellSizeMeters = 200;
    else if (timeWindowSec <= 10800) cellSizeMeters = 500;
    int timeHorizon = originTime + timeWindowSec;
    double cellSize = cellSizeMeters;
    // Cell size in degrees of latitude and of longitude
    double latStep = cellSize / 110540.0;
    double lat = location.lat;
    // Longitude degrees shrink with the cosine of the latitude, so cells stay about square on the
    // ground; at 60° latitude a 200 m cell spans about 0.0036° of longitude.
    double lngStep = cellSize / (Math.cos(Math.toRadians(lat)) * 111320.0);
    // Walking is capped at one hour at 1.25 m/s, so a 1800 s window gives 2250 m and any window of
    // 3600 s or more gives 4500 m.
    double walkRadius = Math.min(timeWindowSec, 3600) * 1.25;
    double spreadRadius = Math.max(800.0, 1200.0);
    // Cell key (column * 100000 + row) -> earliest arrival second
    HashMap node = new HashMap<>();
    long originX = (long) Math.floor(location.lng / lngStep);
    long originY = (long) Math.floor(lat / latStep);
    // Example: a 2250 m radius with 200 m cells gives ceil(11.25) = 12, so the loops below cover
    // offsets −12..12 on each axis.
    int neighborRadius = (int) Math.ceil(walkRadius / cellSize);
    int radius = -neighborRadius;
    if (radius <= neighborRadius) {
      int cellX = radius;
      while (true) {
        int cellY = radius;
        while (true) {
          double dist = Math.hypot(cellX, cellY) * cellSize;
          if (dist <= walkRadius) {
            // Example: the offset (3, 4) is 5 × 200 = 1000 m away, so that cell is reached 800 s
            // after the start.
            node.put((cellX + originX) * 100000L + originY + cellY, dist / 1.25 + originTime);
          }
          if (cellY == neighborRadius) {
            break;
          }
          cellY++;
        }
        if (cellX == neighborRadius) {
          break;
        }
        cellX++;
      }
    }
    // This is the last index of bucketStarts, whose length is timeWindowSec + 2.
    int secInWindow = timeWindowSec + 1;
    // Departures are bucketed by second within the window (counting sort)
    int[] bucketStarts = new int[timeWindowSec + 2];
    // layerOffsets[i] is where layer i's segments start in one global segment numbering, so each
    // segment gets its own slot in boarded.
    int[] layerOffsets = new int[layers.size()];
    Iterator iterator = layers.iterator();
    int layerIndex = 0;
    int segmentTotal = 0;
    int departureCount = 0;
    while (iterator.hasNext()) {
      Object records = iterator.next();
      int nextIndex = layerIndex + 1;
      // The index only goes negative after int overflow, and that case throws.
      if (layerIndex < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      Journey journey = (Journey) records;
      layerOffsets[layerIndex] = segmentTotal;
      LayerSourceData source = journey.getSource();
      if (source != null) {
        List segments = source.times;
        int segmentCount = segments.size();
        for (int segmentIndex = 0; segmentIndex < segmentCount; segmentIndex++) {
          int[] timing = (int[]) segments.get(segmentIndex);
          // This pass must skip exactly what the second pass skips, or departureCount would not
          // match the number of slots filled later.
          if (timing != null && source.coordinates.get(segmentIndex) != null) {
            LayerData layerData = journey.getData();
            LayerFeatureInfo featureInfo;
            int flags;
            if (layerData != null && (featureInfo = (LayerFeatureInfo) CollectionsKt.getOrNull(layerData.features, segmentIndex)) != null) {
              flags = featureInfo.flags;
            } else {
              flags = 0;
            }
            // Segments whose feature has flag 16 are dropped, as are segments whose times do not
            // overlap the window from originTime to timeHorizon.
            if ((flags & 16) == 0 && timing.length != 0 && (timing[timing.length - 1] >= originTime && timing[0] <= timeHorizon)) {
              int last = timing.length - 1;
              // The final time is left out because each departure at k needs an arrival at k + 1.
              for (int k = 0; k < last; k++) {
                int departure = timing[k];
                if (originTime <= departure && departure <= timeHorizon) {
                  // The count goes into the next bucket, so the running sum below turns each entry
                  // into the first slot of its own second.
                  bucketStarts[departure - originTime + 1]++;
                  departureCount++;
                }
              }
            }
          }
        }
        // segmentTotal only grows for layers that have a source; a layer without one takes the
        // current total as its offset and adds nothing.
        segmentTotal += segments.size();
      }
      layerIndex = nextIndex;
    }
    // Example: departures at offsets 0, 0 and 2 give counts [0,2,0,1], and the running sum makes
    // them [0,2,2,3], so second 0 fills slots 0–1 and second 2 fills slot 2.
    int j = 1;
    if (j <= secInWindow) {
      while (true) {
        bucketStarts[j] += bucketStarts[j - 1];
        if (j == secInWindow) break;
        j++;
      }
    }
    int[] departureSegments = new int[departureCount];
    long[] fromCells = new long[departureCount];
    long[] toCells = new long[departureCount];
    int[] departureTimes = new int[departureCount];
    int[] arrivalTimes = new int[departureCount];
    Iterator iterator2 = layers.iterator();
    int layerIndex2 = 0;
    while (iterator2.hasNext()) {
      Object records = iterator2.next();
      int nextIndex = layerIndex2 + 1;
      if (layerIndex2 < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      Journey journey = (Journey) records;
      LayerSourceData source = journey.getSource();
      if (source != null) {
        List segments = source.times;
        int segmentCount = segments.size();
        for (int segmentIndex = 0; segmentIndex < segmentCount; segmentIndex++) {
          int[] timing = (int[]) segments.get(segmentIndex);
          if (timing == null) continue;
          float[] coordinates = (float[]) source.coordinates.get(segmentIndex);
          if (coordinates == null) continue;
          LayerData layerData = journey.getData();
          LayerFeatureInfo featureInfo;
          int flags;
          if (layerData != null && (featureInfo = (LayerFeatureInfo) CollectionsKt.getOrNull(layerData.features, segmentIndex)) != null) {
            flags = featureInfo.flags;
          } else {
            flags = 0;
          }
          if ((flags & 16) == 0 && timing.length != 0 && timing[timing.length - 1] >= originTime) {
            if (timing[0] <= timeHorizon) {
              int last = timing.length - 1;
              for (int k = 0; k < last; k++) {
                int departure = timing[k];
                if (departure >= originTime && departure <= timeHorizon) {
                  int bucket = departure - originTime;
                  // Taking the slot and then bumping the start places departures of the same
                  // second one after another, so the arrays end up ordered by departure time.
                  int slot = bucketStarts[bucket];
                  bucketStarts[bucket] = slot + 1;
                  departureSegments[slot] = layerOffsets[layerIndex2] + segmentIndex;
                  departureTimes[slot] = timing[k];
                  arrivalTimes[slot] = timing[k + 1];
                  // Coordinates are stored as lng, lat pairs, one pair per stop, so stop k starts
                  // at index 2k and stop k + 1 starts at index 2k + 2.
                  int coordIndex = k * 2;
                  // The cell key is the column times 100000 plus the row, which matches the keys
                  // seeded around the origin.
                  fromCells[slot] = (long) Math.floor(coordinates[coordIndex] / lngStep) * 100000L
                          + (long) Math.floor(coordinates[coordIndex + 1] / latStep);
                  toCells[slot] = (long) Math.floor(coordinates[coordIndex + 2] / lngStep) * 100000L
                          + (long) Math.floor(coordinates[coordIndex + 3] / latStep);
                }
              }
            }
          }
        }
      }
      layerIndex2 = nextIndex;
    }
    // Departures in time order: a segment is boarded once any of its stops is reached in time
    boolean[] boarded = new boolean[segmentTotal];
    ArrayList circleOffsets = ColorScale.circleOffsets(cellSizeMeters, Math.max(400.0, cellSize));
    // Because departures are in time order, a cell's time only counts for boarding once earlier
    // departures have had their chance to improve it.
    for (int e = 0; e < departureCount; e++) {
      int segment = departureSegments[e];
      // Once a segment is boarded, its later stops are ridden without checking their own cells
      // again.
      if (!boarded[segment]) {
        Double reachedAt = (Double) node.get(fromCells[e]);
        if (reachedAt == null || reachedAt > departureTimes[e]) continue;
        boarded[segment] = true;
      }
      double arrival = arrivalTimes[e];
      // Arrivals after the horizon are ignored, but the segment stays boarded.
      if (!(arrival > timeHorizon)) {
        long toCell = toCells[e];
        Double known = (Double) node.get(toCell);
        // Only a strictly earlier arrival replaces the stored time and triggers a walk to nearby
        // cells.
        if (known == null || !(known <= arrival)) {
          node.put(toCell, arrival);
          // Each offset triple holds a column shift, a row shift and a time cost, which are added
          // to the cell key and to the arrival.
          for (Triple offset : (ArrayList<Triple>) circleOffsets) {
            int dx = ((Number) offset.getFirst()).intValue();
            ColorScale.updateMin(timeHorizon, node, ((Number) offset.getSecond()).intValue() + (dx * 100000L + toCell),
                    arrival + ((Number) offset.getThird()).doubleValue());
          }
        }
      }
    }
    // Walk on from every reached cell
    ArrayList spreadOffsets = ColorScale.circleOffsets(cellSizeMeters, spreadRadius);
    Set entries = node.entrySet();
    Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
    // The entries are copied into a list first, because updateMin receives the map itself. Cells
    // added during this loop are not spread again.
    for (Object next : CollectionsKt.toList((Iterable) entries)) {
      Intrinsics.checkNotNullExpressionValue(next, "next(...)");
      Map.Entry entry = (Map.Entry) next;
      Object key = entry.getKey();
      Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
      Long cell = (Long) key;
      Object time = entry.getValue();
      Intrinsics.checkNotNullExpressionValue(time, "component2(...)");
      Double reachedAt = (Double) time;
      for (Triple offset : (ArrayList<Triple>) spreadOffsets) {
        int dx = ((Number) offset.getFirst()).intValue();
        int dy = ((Number) offset.getSecond()).intValue();
        double cost = ((Number) offset.getThird()).doubleValue();
        ColorScale.updateMin(timeHorizon, node, dy + (dx * 100000L + cell), reachedAt + cost);
      }
    }
    List list = ColorScale.viridisColors;
    // Example: a 3600 s window with 6 colors gives 10 minutes per bin, so a cell reached 25
    // minutes after the start falls in bin 2.
    double minutesPerBin = timeWindowSec / 60.0 / list.size();
    double[] areaPerBin = new double[list.size()];
    // Cell area in km²
    double cellArea = cellSize * cellSize / 1E06;
    int size = node.size();
    ArrayList<Feature> pathSegments = new ArrayList<>(size);
    for (Map.Entry mergeList : (Set<Map.Entry>) node.entrySet()) {
      long longValue = ((Number) mergeList.getKey()).longValue();
      double doubleValue = ((Number) mergeList.getValue()).doubleValue();
      long column = longValue / 100000L;
      long row = longValue - column * 100000L;
      // Times beyond the last bin are clamped into the last color.
      int bin = Math.min(list.size() - 1, (int) Math.floor((doubleValue - originTime) / 60 / minutesPerBin));
      int binCount = list.size();
      // The cell's area is added to its own bin and to every later bin, so areaPerBin[b] is the
      // total area reached by the end of bin b.
      for (int b = bin; b < binCount; b++) {
        areaPerBin[b] += cellArea;
      }
      // The fifth point repeats the first to close the ring.
      Point[] points = new Point[5];
      double west = column * lngStep;
      double south = row * latStep;
      points[0] = Point.fromLngLat(west, south);
      double east = west + lngStep;
      points[1] = Point.fromLngLat(east, south);
      double north = south + latStep;
      points[2] = Point.fromLngLat(east, north);
      points[3] = Point.fromLngLat(west, north);
      points[4] = Point.fromLngLat(west, south);
      Feature feature = Feature.fromGeometry(Polygon.fromLngLats(TransitIcons.wrapRing(ArraysKt.asList(points))));
      // The "b" property carries the color bin index for the map style.
      feature.addNumberProperty("b", bin);
      pathSegments.add(feature);
    }
    FeatureCollection fromFeatures = FeatureCollection.fromFeatures(pathSegments);
    Intrinsics.checkNotNullExpressionValue(fromFeatures, "fromFeatures(...)");
    return new AreaStats(location, originTime, timeWindowSec, cellSizeMeters, fromFeatures, areaPerBin);
  }

  /** Builds the grid at once, in the caller's context. */
  public final AreaStats run() {
    return (AreaStats) invokeSuspend(Unit.INSTANCE);
  }
}
