/*
 * Draws the selected stop's journey onto the map's trip source: the route split into travelled and
 * upcoming lines at the estimated vehicle position, a dot per stop, and optional badges for the
 * line and stop times. Each pass rebuilds features and images, swaps the style images listed in
 * the caller's id list, then sets the source. In view mode it repeats every five seconds while a
 * stop is selected; otherwise a single pass clears the overlay.
 */
package app.map.overlay

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.api.GeoPoint
import app.home.TransitColors
import app.settings.MapPrefs
import kotlinx.coroutines.delay
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Point

suspend fun updateTripOverlay(
    mode: String,
    dark: Boolean,
    context: Context,
    mapView: MapView,
    tripImgIds: ArrayList<String>,
    styleState: MutableState<Style?>,
    mapState: MutableState<MapLibreMap?>
) {
    // Without a loaded style or map no pass runs, and the current trip features stay.
    val style = styleState.value ?: return
    val map = mapState.value ?: return
    while (true) {
        val isView = mode == "view"
        val ref = if (isView) LiveTransit.selectedStop.value else null
        val densn = context.resources.displayMetrics.density
        val w = mapView.width
        val h = mapView.height
        val fc = mutableListOf<Feature>()
        val tripImgs = HashMap<String, Bitmap>()
        if (ref != null) {
            val st = LiveTransit.findJourney(ref.layerId)
            if (st != null) {
                // Tail references read the previous day's data and are compared against a clock
                // shifted forward by 86400 below, with no delay applied.
                val src = if (ref.tail) st.previousDay.value else st.currentData()
                if (src != null) {
                    // Coordinates are flat lon/lat pairs, so point i sits at 2i and 2i+1.
                    val coords = src.coords.getOrNull(ref.index)
                    if (coords != null) {
                        val tmt = src.times[ref.index]
                        if (tmt != null && tmt.size >= 2) {
                            val entry = LiveTransit.findTimetableEntry(ref)
                            val routeC = android.graphics.Color.parseColor(TransitColors.toHexString(TransitColors.lookupColor(src.names[ref.index], dark)))
                            val pt = (0 until tmt.size).map { i -> GeoPoint(coords[i * 2].toDouble(), coords[i * 2 + 1].toDouble()) }
                            val now = LiveTransit.currentSecondOfDay() + if (ref.tail) 86400 else 0
                            // Subtracting delay turns wall time into schedule time: now 36000 with
                            // 120 s late gives dn 35880, so a late vehicle is placed where the
                            // timetable had it two minutes earlier.
                            val del = if (ref.tail) 0 else LiveTransit.findDelaySeconds(ref, LiveTransit.currentSecondOfDay()) ?: 0
                            val dn = now - del
                            var ni = 0
                            // ni ends at the last time not after dn, capped at the second-last
                            // index so ni+1 stays valid; before the first time it stays 0.
                            while (ni < tmt.size - 1 && tmt[ni + 1] <= dn) ni++
                            var rest = pt.subList(ni, pt.size).toMutableList()
                            var done = pt.subList(0, ni + 1).toMutableList()
                            // Both halves share point ni. Interpolation runs only strictly inside
                            // the timetable; before the start all points are upcoming, and after
                            // the end rest holds only the final point.
                            if (dn > tmt.first() && dn < tmt.last() && ni < tmt.size - 1) {
                                // Times 100, 200, 300 and dn 250 give ni 1 and f 0.5, so the join
                                // sits halfway between points 1 and 2; maxOf avoids dividing by
                                // zero when two times are equal.
                                val f = (dn - tmt[ni]).toDouble() / maxOf(1, tmt[ni + 1] - tmt[ni])
                                val join = GeoPoint(
                                    pt[ni].lon + (pt[ni + 1].lon - pt[ni].lon) * f,
                                    pt[ni].lat + (pt[ni + 1].lat - pt[ni].lat) * f
                                )
                                rest[0] = join
                                done.add(join)
                            }
                            val restLine = JourneyFeatures.lineFeature(rest, "rest", JourneyFeatures.rgbaString(routeC, if (dark) 95 else 80))
                            if (restLine != null) fc.add(restLine)
                            val doneLine = JourneyFeatures.lineFeature(done, "done", JourneyFeatures.rgbaString(routeC, 235))
                            if (doneLine != null) fc.add(doneLine)
                            val geom = entry?.geometry
                            // Dots and badges need the timetable entry with geometry and times;
                            // without them only the two lines are drawn.
                            if (entry != null && geom != null && entry.times != null) {
                                val sNames = geom.names; val sLat = geom.lats; val sLon = geom.lons
                                for (i in sNames.indices) {
                                    fc.add(Feature.fromGeometry(Point.fromLngLat(sLon[i], sLat[i])).apply {
                                        addStringProperty("kind", "stop")
                                        addStringProperty("fill", if (dark) "#0b0f16" else "#ffffff")
                                        // Stops departed before dn get the stronger colour.
                                        addStringProperty("color", if (entry.departureAt(i) < dn) JourneyFeatures.rgbaString(routeC, 255) else JourneyFeatures.rgbaString(routeC, if (dark) 120 else 110))
                                    })
                                }
                                if (MapPrefs.showPins() && sNames.isNotEmpty()) {
                                    var annIndex = 0
                                    // Each bitmap is stored under a name of kind plus a per-pass
                                    // counter, such as name_0, which the feature carries as img;
                                    // prio is 0, 1 or 2 depending on the badge's role.
                                    fun setAnn(bmp: Bitmap, at: GeoPoint, od: Double, corner: String, kind: String, slide: Double) {
                                        val sf = fc
                                        val nm = "${kind}_${annIndex++}"
                                        tripImgs[nm] = bmp
                                        val ft = Feature.fromGeometry(Point.fromLngLat(at.lon, at.lat))
                                        ft.addStringProperty("kind", kind); ft.addStringProperty("img", nm)
                                        ft.addStringProperty("anchor", corner); ft.addNumberProperty("prio", od)
                                        ft.addNumberProperty("rot", slide)
                                        sf.add(ft)
                                    }
                                    val pinBmp = TransitIcons.createLineBadge(entry.label, entry.type, "", routeC)
                                    // The line tag needs an on-screen route length of at least 0.3
                                    // × badge width × density: a 200 px badge at density 2 needs
                                    // 120.
                                    if (JourneyFeatures.screenLength(pt, map) >= pinBmp.width * 0.6f / 2f * densn) {
                                        val at = JourneyFeatures.visibleMidpoint(map, pt, w, h, densn)
                                        setAnn(pinBmp, at, 0.0, "center", "tag", JourneyFeatures.labelRotation(map, pt, at))
                                    }
                                    val compact = MapPrefs.isCompact()
                                    val sb = TransitIcons.createStopBadge(0, 0, JourneyFeatures.timeLabel(!compact, geom, 0, entry.departureAt(0)), true, !dark)
                                    setAnn(sb, GeoPoint(sLon[0], sLat[0]), 0.0, "left", "name", 0.0)
                                    val last = sNames.size - 1
                                    val eb = TransitIcons.createStopBadge(0, 0, JourneyFeatures.timeLabel(!compact, geom, last, entry.arrivalAt(last)), true, !dark)
                                    setAnn(eb, GeoPoint(sLon[last], sLat[last]), 1.0, "left", "name", 0.0)
                                    // Intermediate names need the preference and zoom 9 or more;
                                    // passed stops, blank names and names already drawn are
                                    // skipped, so a repeated name gets one badge.
                                    if (MapPrefs.showNames() && map.cameraPosition.zoom >= 9.0) {
                                        val drawn = mutableSetOf<String>()
                                        for (i in 1 until last) {
                                            if (entry.departureAt(i) < dn) continue
                                            val nm = sNames[i]
                                            if (nm.isBlank() || !drawn.add(nm)) continue
                                            val b3 = TransitIcons.createStopBadge(0, 0, JourneyFeatures.timeLabel(!compact, geom, i, entry.departureAt(i)), false, !dark)
                                            setAnn(b3, GeoPoint(sLon[i], sLat[i]), 2.0, "left", "name", 0.0)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val tripFC = FeatureCollection.fromFeatures(fc)
        // Old images are removed before new ones are added, so names not reused this pass do not
        // linger; the caller-owned id list carries the names between calls.
        for (id in tripImgIds) style.removeImage(id)
        tripImgIds.clear()
        if (tripImgs.isNotEmpty()) style.addImages(HashMap(tripImgs))
        tripImgIds.addAll(tripImgs.keys)
        (style.getSource("trip") as? GeoJsonSource)?.setGeoJson(tripFC)
        // mode is fixed for the call, so outside view mode this exits after one pass.
        if (mode != "view" || LiveTransit.selectedStop.value == null) break
        delay(5000)
    }
}
