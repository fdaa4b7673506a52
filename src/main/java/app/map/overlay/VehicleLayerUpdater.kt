/*
 * Keeps the map's vehicles and rail-late GeoJSON sources in step with TransitData, one pass per
 * frame. Each pass reads the map's zoom and visible bounds, builds vehicle and delay features on
 * the default dispatcher, and pushes them to the sources. It also draws a label icon into the
 * style for each label not yet registered. Passes repeat only in view mode while some journey has
 * realtime data, pausing in proportion to the work done. After the loop ends, the rail source is
 * emptied.
 */
package app.map.overlay

import J.d0_2
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.FeatureCollection

/**
 * darkMode picks the label background and text colours and is fixed for the updater's lifetime.
 */
internal class VehicleLayerUpdater(
    private val styleFlow: d0_2<Style?>,
    private val mapFlow: d0_2<MapLibreMap?>,
    private val darkMode: Boolean,
) {
    suspend fun update() {
        // Returns at once when no style is loaded yet or the style has no vehicles GeoJSON source.
        val style = styleFlow.value ?: return
        val vehicleSource = style.getSource("vehicles") as? GeoJsonSource ?: return

        // The rail source is optional; when it is absent, delay features are still built each pass
        // but never shown.
        val railSource = style.getSource("rail-late") as? GeoJsonSource
        TransitData.lastUpdate = 0L

        while (true) {
            // wait for the next frame before rebuilding the layers
            withFrameMillis { }
            val mapFlowValue = mapFlow.value
            val cameraPosition = mapFlowValue?.cameraPosition
            // Zoom falls back to 0.0 while the map is not yet available.
            val currentZoom = cameraPosition?.zoom ?: 0.0

            val bounds = mapFlowValue
                ?.projection
                ?.visibleRegion
                ?.latLngBounds
            // Pads the visible box by 30% of its span on each side, ordered west, south, east,
            // north; a 2°-wide view becomes 3.2° wide. The box is null when there is no map.
            val expandedBounds = bounds?.let {
                val padding = it.longitudeSpan * 0.30
                val latPadding = it.latitudeSpan * 0.30
                doubleArrayOf(
                    it.longitudeWest - padding,
                    it.latitudeSouth - latPadding,
                    it.longitudeEast + padding,
                    it.latitudeNorth + latPadding,
                )
            }

            // One secondOfDay feeds both builders, so vehicles and delays describe the same
            // instant.
            val secondOfDay = TransitData.currentSecondOfDay()
            val vehicleFeatures = withContext(Dispatchers.Default) {
                VehicleFeatureBuilder(secondOfDay, darkMode, currentZoom, expandedBounds).run()
            }
            val delayedCollection = withContext(Dispatchers.Default) {
                TrainDelayFeatures(secondOfDay).run()
            }

            // Timing starts after both builders finish, so elapsedMs covers only the source
            // updates and icon drawing below.
            val startTime = System.nanoTime()
            if (railSource != null && delayedCollection != null) {
                railSource.setGeoJson(delayedCollection)
            }

            vehicleFeatures.features()?.forEach { feature ->
                val lbl = feature.getStringProperty("lbl") ?: return@forEach
                // An icon is drawn only once per lbl; later passes reuse the image already in the
                // style.
                if (style.getImage(lbl) == null) {
                    val shortName: String = feature.getStringProperty("line")
                    val lineColour = Color.parseColor(feature.getStringProperty("color"))
                    val bgColor = if (darkMode) Color.argb(225, 12, 15, 22) else Color.argb(235, 255, 255, 255)
                    val fTextColor = if (darkMode) -1117449 else -15788246
                    val paint = TransitIcons.createTextPaint(11f, fTextColor).apply {
                        typeface = Typeface.create(Typeface.MONOSPACE, Typeface.BOLD)
                    }
                    // The box width is the text width plus 4 units of padding on each side.
                    val lbW = paint.measureText(shortName) + 4 + 4
                    val fullW = lbW.toInt() + 2
                    val fullH = 15f + 2
                    val bitmap = TransitIcons.createBitmap(fullW, fullH.toInt())
                    val computeBitmap = Canvas(bitmap)
                    val scaledWidth = 2.0f
                    // Drawing is done at twice the label units and shifted one unit in from the
                    // edge.
                    computeBitmap.scale(scaledWidth, scaledWidth)
                    computeBitmap.translate(1f, 1f)
                    computeBitmap.drawRect(
                        RectF(0f, 0f, lbW, 15f),
                        Paint().apply { color = bgColor },
                    )
                    computeBitmap.drawRect(
                        RectF(0f, 0f, lbW, 15f),
                        Paint(Paint.ANTI_ALIAS_FLAG).apply {
                            color = lineColour
                            this.style = Paint.Style.STROKE
                            strokeWidth = 1.2f
                        },
                    )
                    // The text's vertical centre sits at half the 15-unit box, so the baseline is
                    // 7.5 − (ascent + descent) / 2.
                    val fontMetricsRounded = 15f / 2
                    computeBitmap.drawText(shortName, 4f, fontMetricsRounded - ((paint.ascent() + paint.descent()) / 2f), paint)
                    style.addImage(lbl, bitmap)
                }
            }
            // The source is set after the loop above, so every lbl it references already has an
            // image.
            vehicleSource.setGeoJson(vehicleFeatures)
            // keep refreshing while any listed journey still has live data
            if (CacheKeys.mode() == "view" &&
                TransitData.getJourneys().any { it.realtimeData() != null || it.isRealtime() }
            ) {
                val elapsedMs = (System.nanoTime() - startTime) / 1_000_000
                val featureCount = vehicleFeatures.features()?.size ?: 0
                // The pause is three times the work time, with a floor of 250 ms above 3000
                // features or 80 ms above 800; for example, 40 ms of work with 1000 features gives
                // max(120, 80) = 120 ms.
                val yieldMs = maxOf(
                    elapsedMs * 3,
                    if (featureCount > 3000) 250L else if (featureCount > 800) 80L else 0L,
                )
                delay(yieldMs)
                continue
            }
            // Reached when not in view mode or when no journey has live data.
            break
        }
        // Clears the late-rail features once refreshing stops.
        railSource?.setGeoJson(FeatureCollection.fromFeatures(emptyList()))
    }
}
