/*
 * Collects static helpers for a transit app's Compose interface, split into several groups.
 * Text-layout helpers compute how far an ellipsized line must shift. Long-packing helpers store
 * two ints, such as a text range, in one long. Composables build departure rows, route and
 * departure lists, a settings screen, a status banner and text-selection handles.
 * findNearbyConnections turns layer data into sorted RouteInfo entries that the list composables
 * display. buildTrie serializes sorted byte strings into an int-based trie. Shared mutable state
 * lives in the companion field warningIcon and in BlurCache, both filled lazily on first use and
 * reused afterwards.
 */
package app.transit.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.text.Layout
import android.util.Base64
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.compose.ui.window.SecureFlagPolicy
import app.alerts.SettingsCardContent
import app.alerts.TimeText
import app.api.GeoPoint
import app.api.LayerData
import app.fontscale.ScaleConverter
import app.fontscale.ScaleConverterFactory
import app.graphics.BlurCache
import app.io.ByteSequence
import app.io.DataBuffer
import app.map.overlay.AboutCardContent
import app.map.overlay.LazyListBuilder
import app.map.overlay.NamedItem
import app.map.overlay.RouteInfo
import app.map.overlay.RouteListContent
import app.map.overlay.SortKeyComparator
import app.map.overlay.StatusBannerContent
import app.map.overlay.StorageCardContent
import app.saveable.SaveableHolder
import app.saveable.SaveableUpdate
import app.selection.HandleContent
import app.selection.HandleDimensions
import app.selection.HandleOffsetProvider
import app.selection.HandlePopupPositioner
import app.selection.HandleSemantics
import app.selection.handleDrawing
import app.status.StatusReady
import app.status.StatusRepository
import app.status.StatusState
import app.time.TimeScale
import app.ui.route.RouteClick
import app.ui.route.RouteColors
import app.unit.LinearScaleConverter
import app.unit.ScaledDensity
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.roundToInt

abstract class TransitIcons {

    /**
     * Implemented by subclasses; the companion helpers below never call these two methods.
     */
    abstract fun setLoading(value: Boolean)
    abstract fun setVisible(value: Boolean)

    companion object {
        // Cache for roundedWarningIcon: null until the first call builds the vector, then returned
        // as is on every later call.
        @JvmField
        var warningIcon: ImageVector? = null

        // Returns the horizontal shift for an ellipsized right-to-left line that overhangs the
        // layout's right edge, and 0 otherwise; it only applies when the line has ellipsis
        // characters, has paragraph direction -1 and has getLineRight greater than the width.
        @JvmStatic
        fun rtlEllipsisOffset(layout: android.text.Layout, line: Int, paint: android.graphics.Paint): Float {
            return if (((layout.getEllipsisCount(line) > 0) && (layout.getParagraphDirection(line) == -1)) && (layout.getWidth() < layout.getLineRight(line))) {
                ((
                if (layout.getParagraphAlignment(line) == android.text.Layout.Alignment.ALIGN_CENTER) {
                    // The visible content width is the span from the ellipsis start to the line's
                    // right edge plus the measured width of the ellipsis character. For example,
                    // width 100, lineRight 120, ellipsis start at x 50 and ellipsis width 10 give
                    // content 80. The centered branch returns 100 - 120 - (100 - 80) / 2 = -30,
                    // and the other branch returns -40.
                    layout.getWidth() - layout.getLineRight(line) - ((layout.getWidth() - ((layout.getLineRight(line) - layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))) + paint.measureText("\u2026"))) / 2f)
                } else {
                    (layout.getWidth() - layout.getLineRight(line) - (layout.getWidth() - ((layout.getLineRight(line) - layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line))) + paint.measureText("\u2026"))))
                }
                ))
            } else {
                0f
            }
        }

        // Mirror of rtlEllipsisOffset for left-to-right lines whose left edge lies at a negative
        // x; any other line gets 0.
        @JvmStatic
        fun ltrEllipsisOffset(layout: android.text.Layout, line: Int, paint: android.graphics.Paint): Float {
            val left = layout.getLineLeft(line)
            return if (((layout.getEllipsisCount(line) > 0) && (layout.getParagraphDirection(line) == 1)) && (left < 0f)) {
                // Content width measured from the line's left edge: the ellipsis start position
                // plus the ellipsis width, minus left. For example, left -20, ellipsis start at x
                // 60 and ellipsis width 10 give 90. With width 100 the result is 10 + 20 = 30, or
                // 5 + 20 = 25 when centered.
                val primaryHorizontal = (layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line)) + paint.measureText("\u2026")) - left
                ((
                if (layout.getParagraphAlignment(line) == android.text.Layout.Alignment.ALIGN_CENTER) {
                    (layout.getWidth() - primaryHorizontal) / 2f
                } else {
                    (layout.getWidth() - primaryHorizontal)
                }
                ) + kotlin.math.abs(left))
            } else {
                0f
            }
        }

        // Builds the rounded warning vector once and caches it in warningIcon. The path has three
        // closed subpaths: an outline with rounded corners, a bar with rounded ends and a small
        // square below it.
        @JvmStatic
        fun roundedWarningIcon(): ImageVector {
            val current = warningIcon
            if (current != null) return current
            val result = materialIcon(name = "Rounded.Warning", autoMirror = false) {
                materialPath {
                    moveTo(4.47f, 21.0f)
                    horizontalLineToRelative(15.06f)
                    curveToRelative(1.54f, 0.0f, 2.5f, -1.67f, 1.73f, -3.0f)
                    lineTo(13.73f, 4.99f)
                    curveToRelative(-0.77f, -1.33f, -2.69f, -1.33f, -3.46f, 0.0f)
                    lineTo(2.74f, 18.0f)
                    curveToRelative(-0.77f, 1.33f, 0.19f, 3.0f, 1.73f, 3.0f)
                    close()
                    moveTo(12.0f, 14.0f)
                    curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                    verticalLineToRelative(-2.0f)
                    curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                    reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f)
                    verticalLineToRelative(2.0f)
                    curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                    close()
                    moveTo(13.0f, 18.0f)
                    horizontalLineToRelative(-2.0f)
                    verticalLineToRelative(-2.0f)
                    horizontalLineToRelative(2.0f)
                    verticalLineToRelative(2.0f)
                    close()
                }
            }
            // Storing the result means later calls take the early return above instead of
            // rebuilding the path.
            warningIcon = result
            return result
        }

        // True for Java whitespace such as tab and newline, and also for Unicode space characters
        // that isWhitespace rejects, such as the no-break space.
        @JvmStatic
        fun isSpaceChar(c: Char): Boolean {
            return java.lang.Character.isWhitespace(c) || java.lang.Character.isSpaceChar(c)
        }

        // Wraps one element, which may be null, in an immutable list of size one.
        @JvmStatic
        fun listOfSingle(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        /** Equirectangular distance approximation in metres from [a] to the given longitude and latitude. */
        @JvmStatic
        fun distanceMeters(a: GeoPoint, lon: Double, lat: Double): Double {
            val deltaLon = lon - a.lon
            val pointLat = a.lat
            // Longitude degrees are scaled by cos(latitude) at point a, so one formula covers both
            // axes. For example, at latitude 0 a longitude step of 0.001 gives 111.32 m. The
            // approximation is only meant for short distances, such as the 300 m check in
            // findNearbyConnections.
            return hypot(cos(Math.toRadians(pointLat)) * deltaLon * 111_320, (lat - pointLat) * 110_540)
        }

        // Decodes Base64 strings from an array resource into groups of byte arrays. It returns one
        // group per referenced string array when the first entry has type code 1, and a single
        // group read from resId itself otherwise.
        @JvmStatic
        fun loadBase64Arrays(resources: Resources, resId: Int): List<List<ByteArray>> {
            // Resource id 0 means there is no resource, so an empty list is returned without
            // touching Resources.
            if (resId == 0) return Collections.emptyList()
            val typed = resources.obtainTypedArray(resId)
            val result = ArrayList<List<ByteArray>>()
            try {
                // Returning from inside the try still runs the finally block, so the typed array
                // is recycled on the empty path too.
                if (typed.length() == 0) return Collections.emptyList()
                // Only the first entry's type decides the layout of the whole array. Entries whose
                // resource id resolves to 0 are skipped, so the result can hold fewer groups than
                // the array has entries.
                if (typed.getType(0) == 1) {
                    for (i in 0 until typed.length()) {
                        val id = typed.getResourceId(i, 0)
                        if (id != 0) {
                            val encoded = resources.getStringArray(id)
                            val bytes = ArrayList<ByteArray>(encoded.size)
                            for (s in encoded) {
                                bytes.add(Base64.decode(s, Base64.DEFAULT))
                            }
                            result.add(bytes)
                        }
                    }
                } else {
                    val encoded = resources.getStringArray(resId)
                    val bytes = ArrayList<ByteArray>(encoded.size)
                    for (s in encoded) {
                        bytes.add(Base64.decode(s, Base64.DEFAULT))
                    }
                    result.add(bytes)
                }
            } finally {
                // TypedArray instances are pooled and must be recycled exactly once, after the
                // last read.
                typed.recycle()
            }
            return result
        }

        // Keeps a composition-local value across saved-state restoration. The key is the current
        // composite key hash written in base 36, and a SaveableHolder remembered once per call
        // site tracks saver, registry, key, value and inputs.
        @Composable
        @JvmStatic
        fun rememberSaveableState(
            inputs: Array<out Any?>,
            saver: Saver<Any?, Any> = autoSaver(),
            init: () -> Any?,
        ): Any? {
            val keyHash = currentCompositeKeyHash
            // Integer.toString silently falls back to radix 10 for a radix outside 2..36, so the
            // radix is checked first.
            checkRadix(36)
            val key = Integer.toString(keyHash, 36)
            val registry = LocalSaveableStateRegistry.current
            // Runs only on first composition: a restored value is taken from the registry when one
            // exists under the key, and init() is called otherwise.
            val holder = remember {
                val restored = registry?.consumeRestored(key)?.let { saver.restore(it) }
                SaveableHolder(saver, registry, key, restored ?: init(), inputs)
            }
            // When the inputs array differs element by element from the one the holder recorded,
            // the stored value is dropped and init() runs again. init() also runs when the
            // holder's value is null.
            val value = (if (Arrays.equals(inputs, holder.inputs)) holder.value else null) ?: init()
            // The update object is remembered against every argument, so a new one reaches
            // SideEffect, which runs after a successful composition, only when one of them
            // changes.
            SideEffect(remember(holder, saver, registry, key, value, inputs) { SaveableUpdate(holder, saver, registry, key, value, inputs) })
            return value
        }

        // A nonzero tone becomes the rotationZ of a graphics layer. Zero returns base itself, so
        // no layer is added.
        @JvmStatic
        fun applyElevation(base: Modifier, tone: Float): Modifier {
            val v = tone
            if (v != 0.0f)
                return base.graphicsLayer(rotationZ = v)
            return base
        }

        // Math.round rounds halves up, so (1.5, -1.5) becomes IntOffset(2, -1).
        @JvmStatic
        fun roundOffset(offset: Offset): IntOffset {
            return IntOffset(Math.round(offset.x), Math.round(offset.y))
        }

        // Indexes at or past the array's size are ignored instead of throwing.
        @JvmStatic
        fun clearSlot(index: Int, array: Array<Any?>) {
            if (index < array.size) {
                array[index] = null
            }
        }

        // Formats a float rounded to one decimal place, with NaN and the infinities given fixed
        // text.
        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            if (value.isNaN()) return "NaN"
            if (value.isInfinite()) return if (value < 0f) "-Infinity" else "Infinity"
            // digits is always 1 here, so factor is 10 and the first branch of the return is the
            // one taken.
            val digits = Math.max(1, 0)
            val factor = Math.pow(10.0, digits.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            // Rounds half up on the truncated value. For example, 2.46 scales to 24.6, truncates
            // to 24, the remainder 0.6 is at least 0.5, so the result is 25 / 10 = 2.5.
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (digits > 0) rounded.toString() else rounded.toInt().toString()
        }

        /** Reads [value] as an unsigned 64-bit number. */
        @JvmStatic
        fun unsignedToDouble(value: Long): Double {
            // Shifting right by 11 leaves at most 53 bits, which a double holds exactly.
            // Multiplying by 2048 restores the magnitude before the low 11 bits are added back.
            // For example, -1L reads as about 1.8446744073709552E19 rather than -1.0.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        // Converts the part of the node that is visible in the window, as returned by
        // boundsInWindow, back into the node's own coordinates.
        @JvmStatic
        fun visibleBounds(coordinates: LayoutCoordinates): Rect {
            val bounds = coordinates.boundsInWindow()
            val topLeft = coordinates.windowToLocal(Offset(bounds.left, bounds.top))
            val bottomRight = coordinates.windowToLocal(Offset(bounds.right, bounds.bottom))
            return Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
        }

        @Composable
        @JvmStatic
        fun DepartureList(stop: NamedItem, deps: List<RouteInfo>, now: Double, darkTheme: Boolean, onTrip: (RouteInfo) -> Unit) {
            // The item builder is remembered against every parameter, so the list content is
            // rebuilt only when the stop, departures, time, theme or callback change.
            val content = remember(stop, deps, now, darkTheme, onTrip) { LazyListBuilder(deps, stop, now, darkTheme) { onTrip(it as RouteInfo) } }
            LazyColumn(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                content = content,
            )
        }

        // Builds a density from the display metrics and the configured font scale. The factory's
        // nonlinear converter is used when it returns one, with a linear converter as the
        // fallback.
        @JvmStatic
        fun createDensity(context: Context): ScaledDensity {
            val fontScale: Float = context.getResources().getConfiguration().fontScale
            val converter: ScaleConverter? = ScaleConverterFactory.forScale(fontScale)
            // A null from ScaleConverterFactory.forScale falls back to a LinearScaleConverter at
            // the same scale.
            return ScaledDensity(context.getResources().getDisplayMetrics().density, fontScale, converter ?: LinearScaleConverter(fontScale))
        }

        @Composable
        @JvmStatic
        fun DepartureRow(e: RouteInfo, now: Double, darkTheme: Boolean, onTrip: (RouteInfo) -> Unit) {
            val lineColor = RouteColors.lineColor(e.category, darkTheme)
            val time = e.priority.toDouble()
            // priority is read as an absolute time in seconds, so the difference from now is
            // divided by 60 and rounded. For example, 150 s ahead gives 2.5, which rounds to 3.
            val minutes = ((time - now) / 60).roundToInt()
            val rowModifier = Modifier.fillMaxWidth()
            // The click handler is remembered per route and callback, so recomposition does not
            // allocate a new lambda.
            val onClick = remember(e, onTrip) { RouteClick(onTrip, 1, e) }
            Row(
                modifier = rowModifier.clickable(onClick = onClick).padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Line badge tinted with the route category's color. A dark text color is used on
                // light badge colors and white on dark ones.
                Text(
                    e.lineName,
                    modifier = Modifier.widthIn(min = 40.dp).background(lineColor, RoundedCornerShape(6.dp)).padding(horizontal = 6.dp),
                    color = if (RouteColors.isLight(lineColor)) Color(0xFF111827) else Color.White,
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelLarge,
                )
                Text(
                    e.destination,
                    modifier = Modifier.weight(1f).padding(horizontal = 10.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (e.platform.isNotBlank()) {
                    Text(
                        e.platform,
                        modifier = Modifier.padding(end = 8.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // A departure at zero minutes or earlier gets a fixed word, one under an hour
                // shows minutes, and anything later shows the clock time formatted from the
                // absolute time value. Labels at one minute or less are drawn in the primary
                // color.
                val label = if (minutes <= 0) "teraz" else if (minutes < 60) "$minutes min" else TimeText.format(time)
                Text(
                    label,
                    color = if (minutes <= 1) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        // Shows handle content in a popup placed by a HandlePopupPositioner that is remembered per
        // reference point and offset provider.
        @Composable
        @JvmStatic
        fun HandlePopup(positionProvider: HandleOffsetProvider, handleReferencePoint: Alignment, content: @Composable () -> Unit) {
            val popupPositioner = remember(handleReferencePoint, positionProvider) { HandlePopupPositioner(handleReferencePoint, positionProvider) }
            // The popup never takes focus, is excluded from system gestures and is not clipped to
            // the screen, so the handle can sit at the edge of the text.
            Popup(
                popupPositionProvider = popupPositioner,
                properties = PopupProperties(
                    focusable = false,
                    dismissOnBackPress = true,
                    dismissOnClickOutside = true,
                    securePolicy = SecureFlagPolicy.Inherit,
                    excludeFromSystemGesture = true,
                    clippingEnabled = false,
                ),
                content = content,
            )
        }

        /** Packs two ints into one long, [first] in the high half. */
        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            // The second value is masked to 32 bits so that a negative value does not sign-extend
            // into the high half. For example, packInts(1, -1) is 0x00000001FFFFFFFF.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        @Composable
        @JvmStatic
        fun SettingsScreen() {
            val context = LocalContext.current
            val uriHandler = LocalUriHandler.current
            val scope = rememberCoroutineScope()
            // Collecting the repository's state as Compose state makes the settings card recompose
            // whenever the status changes.
            val status = StatusRepository.state.collectAsState()
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                Text("Ustawienia", style = MaterialTheme.typography.headlineMedium)
                Card(shape = RoundedCornerShape(16.dp)) { SettingsCardContent(scope, context, status) }
                Card(shape = RoundedCornerShape(16.dp)) { StorageCardContent(context) }
                Card(shape = RoundedCornerShape(16.dp)) { AboutCardContent(uriHandler) }
            }
        }

        // Same structure as DepartureList, but with wider spacing and RouteListContent building
        // the items.
        @Composable
        @JvmStatic
        fun RouteList(routes: List<RouteInfo>, now: Double, darkTheme: Boolean, onTrip: (RouteInfo) -> Unit) {
            val content = remember(routes, now, darkTheme, onTrip) { RouteListContent(routes, now, darkTheme, onTrip) }
            LazyColumn(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = content,
            )
        }

        @Composable
        @JvmStatic
        fun SelectionHandle(
            offsetProvider: HandleOffsetProvider,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            minTouchTargetSize: DpSize = DpSize.Unspecified,
            modifier: Modifier,
        ) {
            // A start handle sits on the left for left-to-right text unless the handles have
            // crossed, and the crossing flips that for right-to-left text. An end handle takes the
            // opposite side. For example, a start handle in uncrossed right-to-left text is a
            // right handle.
            val isLeft = if (isStartHandle) {
                (direction == ResolvedTextDirection.Ltr && !handlesCrossed) || (direction == ResolvedTextDirection.Rtl && handlesCrossed)
            } else {
                !((direction == ResolvedTextDirection.Ltr && !handlesCrossed) || (direction == ResolvedTextDirection.Rtl && handlesCrossed))
            }
            // A left handle is anchored by its top right corner, a right handle by its top left.
            val handleReferencePoint = if (isLeft) AbsoluteAlignment.TopRight else AbsoluteAlignment.TopLeft
            // Semantics properties are remembered per provider, handle kind and side, so they are
            // not rebuilt on each recomposition.
            val semanticsModifier = modifier.semantics(
                properties = remember(offsetProvider, isStartHandle, isLeft) { HandleSemantics(offsetProvider, isStartHandle, isLeft) },
            )
            val viewConfiguration = LocalViewConfiguration.current
            // The view configuration is read outside the popup and passed into its content.
            HandlePopup(offsetProvider, handleReferencePoint) {
                HandleContent(viewConfiguration, minTouchTargetSize, isLeft, semanticsModifier, offsetProvider)
            }
        }

        // Draws a handle glyph of fixed size. composed gives each use site its own drawing state,
        // and iconVisible is read at draw time.
        @Composable
        @JvmStatic
        fun SelectionHandleIcon(modifier: Modifier, iconVisible: () -> Boolean, isLeft: Boolean) {
            Spacer(
                modifier.size(HandleDimensions.Width, HandleDimensions.Height).composed { handleDrawing(iconVisible, isLeft) },
            )
        }

        /** Packs a text range into one long, start in the high half. */
        @JvmStatic
        fun textRange(start: Int, end: Int): Long {
            // Both ends must be zero or more. Negative values throw IllegalArgumentException with
            // both ends in the message, and start greater than end is allowed.
            if (start < 0) {
                throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            }
            if (end < 0) {
                throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
            }
            return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
        }

        @Composable
        @JvmStatic
        fun StatusBanner(state: StatusState, onOpen: () -> Unit) {
            // The banner is visible only while the state is a StatusReady. AnimatedVisibility
            // keeps the content composed during the exit animation.
            AnimatedVisibility(visible = state is StatusReady) {
                StatusBannerContent(state, onOpen)
            }
        }

        // Collects departures at the given stop from every layer's features. battery is used as
        // the current time in seconds. At most 30 results are returned, ordered by
        // SortKeyComparator(4).
        @JvmStatic
        fun findNearbyConnections(snapshots: ArrayList<LayerData>, stop: NamedItem, battery: Double): List<RouteInfo> {
            val results = ArrayList<RouteInfo>()
            val now = GeoPoint(stop.lon, stop.lat)
            for (layer in snapshots) {
                var featureIndex = 0
                for (featureInfo in layer.features) {
                    val geo = featureInfo.geometry
                    // Features without geometry or times, or with flag bit 0x10 set, are skipped.
                    // featureIndex still advances for them, so it stays the position within
                    // layer.features.
                    if (geo != null && featureInfo.times != null && (featureInfo.flags and 0x10) == 0) {
                        // The last point is never checked, so a stop at the end of a feature's
                        // path produces no departure.
                        for (pointIndex in 0 until geo.names.size - 1) {
                            if ((geo.names[pointIndex] == stop.name) && geo.flags[pointIndex]) {
                                val endTime = featureInfo.timeAt(pointIndex).toDouble()
                                // The window runs from 30 s before the reference time to 21,600 s
                                // (6 h) after it.
                                if ((endTime < battery - 30.0) || (endTime > battery + 21_600.0)) continue
                                // A point with the stop's name still counts only if it lies within
                                // 300 m of the stop's own coordinates.
                                if (distanceMeters(now, geo.lons[pointIndex], geo.lats[pointIndex]) > 300.0) {
                                    continue
                                }
                                // The heading is the feature's alternative name, or the last
                                // point's name when that is blank.
                                val headingText = featureInfo.altName.ifBlank { geo.names.last() }
                                results.add(
                                    RouteInfo(
                                        layer.key.id,
                                        featureIndex,
                                        featureInfo.label,
                                        featureInfo.type,
                                        headingText,
                                        endTime.toInt(),
                                        geo.platforms[pointIndex],
                                    ),
                                )
                            }
                        }
                    }
                    featureIndex += 1
                }
            }
            // The sort runs before the cut, so the 30 kept entries are the first 30 in comparator
            // order.
            return results.sortedWith(SortKeyComparator(4)).take(30)
        }

        /**
         * Writes the trie node for [byteStrings] from [fromIndex] to [toIndex] into [node]: a select node
         * when the strings differ at [byteStringOffset], otherwise a scan node over their common bytes.
         */
        @JvmStatic
        fun buildTrie(
            nodeOffset: Long,
            node: DataBuffer,
            byteStringOffset: Int,
            byteStrings: ArrayList<ByteSequence>,
            fromIndex: Int,
            toIndex: Int,
            indexes: ArrayList<Int>,
        ) {
            // Strings in the range must be sorted, so that equal bytes at byteStringOffset form
            // contiguous runs. Offsets and child references count in ints, starting from the
            // absolute position nodeOffset.
            require(fromIndex < toIndex)
            for (i in fromIndex until toIndex) {
                require(byteStrings[i].size() >= byteStringOffset)
            }
            var from = fromIndex
            var first = byteStrings[from]
            val last = byteStrings[toIndex - 1]
            val prefixIndex: Int
            // A string that ends exactly at this offset becomes the node's prefixIndex, which is
            // the match when input stops here, and it leaves the range. Otherwise prefixIndex is
            // -1.
            if (byteStringOffset == first.size()) {
                prefixIndex = indexes[from]
                from++
                first = byteStrings[from]
            } else {
                prefixIndex = -1
            }
            // Sorted strings whose first and last bytes differ must branch here, so a select node
            // is written. Otherwise all of them share at least this byte and a scan node is
            // written.
            if (first.getByte(byteStringOffset) != last.getByte(byteStringOffset)) {
                // Counting the places where neighbouring bytes change gives the number of distinct
                // bytes, because equal bytes are adjacent.
                var selectChoiceCount = 1
                for (i in from + 1 until toIndex) {
                    if (byteStrings[i - 1].getByte(byteStringOffset) != byteStrings[i].getByte(byteStringOffset)) {
                        selectChoiceCount++
                    }
                }
                // Child nodes start after this node's header of 2 ints, its choice bytes and one
                // reference per choice.
                val childNodesOffset = node.size / 4 + nodeOffset + 2 + selectChoiceCount * 2
                node.writeInt(selectChoiceCount)
                node.writeInt(prefixIndex)
                for (i in from until toIndex) {
                    val rangeByte = byteStrings[i].getByte(byteStringOffset)
                    // The first byte of each run is written, giving the choice bytes in ascending
                    // order.
                    if (i == from || rangeByte != byteStrings[i - 1].getByte(byteStringOffset)) {
                        node.writeInt(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = DataBuffer()
                // For each run, a reference is written that is either a leaf or a child node. A
                // run holding a single string that ends right after this byte stores that string's
                // index directly.
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = byteStrings[rangeStart].getByte(byteStringOffset)
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != byteStrings[i].getByte(byteStringOffset)) {
                            rangeEnd = i
                            break
                        }
                    }
                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].size()) {
                        node.writeInt(indexes[rangeStart])
                    } else {
                        // Child references are negative absolute offsets, computed before the
                        // child is built so that they point where the child's first int will land.
                        node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                        buildTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                // The children follow their parent directly, which matches the offsets computed
                // above.
                node.writeAll(childNodes)
            } else {
                // Counts the bytes that the first and last strings share from the offset on.
                // Sorted order means every string between them shares those bytes too.
                var scanByteCount = 0
                for (i in byteStringOffset until Math.min(first.size(), last.size())) {
                    if (first.getByte(i) != last.getByte(i)) break
                    scanByteCount++
                }
                // A scan node holds a 2-int header, the scanned bytes and one child reference. For
                // example, with "ab" and "ac" at offset 0 and nodeOffset 0, the output is -1, -1,
                // 97, -4 and then the select node at offset 4: 2, -1, 98, 99, 0, 1.
                val childNodesOffset = node.size / 4 + nodeOffset + 2 + scanByteCount + 1L
                node.writeInt(-scanByteCount)
                node.writeInt(prefixIndex)
                val end = byteStringOffset + scanByteCount
                for (i in byteStringOffset until end) {
                    node.writeInt(first.getByte(i).toInt() and 0xff)
                }
                // With one string left, it has to end right after the scanned bytes, and its index
                // is stored as a leaf.
                if (from + 1 == toIndex) {
                    check(end == byteStrings[from].size())
                    node.writeInt(indexes[from])
                } else {
                    val childNodes = DataBuffer()
                    node.writeInt((childNodes.size / 4 + childNodesOffset).toInt() * -1)
                    buildTrie(childNodesOffset, childNodes, end, byteStrings, from, toIndex, indexes)
                    node.writeAll(childNodes)
                }
            }
        }

        // Throws NullPointerException with the given message for null and does nothing otherwise.
        @JvmStatic
        fun throwIfNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // Accepts 2 through 36 inclusive. Any other radix throws with the valid range in the
        // message.
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
            }
        }

        /** Clamps both ends of a packed text range to 0..[max]. */
        @JvmStatic
        fun coerceRange(range: Long, max: Int): Long {
            // Unpacks start from the high half and end from the low half, following the layout of
            // textRange.
            val start = (range shr 32).toInt()
            val coercedStart = start.coerceIn(0, max)
            val end = (range and 0xffffffffL).toInt()
            val coercedEnd = end.coerceIn(0, max)
            // When neither end changes, the original long is returned instead of being repacked.
            // For example, start -3 and end 10 with max 5 become the range (0, 5).
            if (coercedStart == start && coercedEnd == end) {
                return range
            }
            return textRange(coercedStart, coercedEnd)
        }

        @JvmStatic
        fun rectContains(rect: Rect, x: Float, y: Float): Boolean {
            val left = rect.left
            // All four edges count as inside, so a point on the right or bottom edge matches.
            return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y
        }

        // Converts a fractional duration between two TimeScale units through their TimeUnit
        // values.
        @JvmStatic
        fun convertDuration(value: Double, sourceUnit: TimeScale, targetUnit: TimeScale): Double {
            // This is the number of target units in one source unit. It is above zero when the
            // source is the coarser unit, for example 1000 for seconds to milliseconds.
            val convert = targetUnit.timeUnit.convert(1L, sourceUnit.timeUnit)
            if (convert > 0L) {
                return value * convert
            }
            // A finer source unit truncates to 0 above, so the value is divided by the reverse
            // factor instead. For example, 1500 milliseconds becomes 1500 / 1000 = 1.5 seconds.
            return value / sourceUnit.timeUnit.convert(1L, targetUnit.timeUnit)
        }

        // Draws an alpha mask, made of a square of side adjust and a circle of radius adjust
        // centered at (adjust, adjust), into a bitmap shared through BlurCache. The returned
        // bitmap may be larger than needed.
        @JvmStatic
        fun from(base: CacheDrawScope, adjust: Float): ImageBitmap {
            // The side is twice the rounded-up radius. For example, adjust 4.3 gives 5 * 2 = 10.
            val width: Int = ceil(adjust).toInt() * 2
            val galaxy: ImageBitmap? = BlurCache.bitmap
            val galaxy1: Canvas? = BlurCache.canvas
            val orbit: CanvasDrawScope? = BlurCache.state
            val nebula: ImageBitmap
            val canvas: Canvas
            // A new Alpha8 bitmap and canvas are made only when nothing is cached or the cached
            // bitmap is too small. They are stored together so that the canvas always draws into
            // the cached bitmap.
            if (galaxy == null || galaxy1 == null || width > galaxy.width || width > galaxy.height) {
                nebula = ImageBitmap(width, width, ImageBitmapConfig.Alpha8)
                BlurCache.bitmap = nebula
                canvas = Canvas(nebula)
                BlurCache.canvas = canvas
            } else {
                nebula = galaxy
                canvas = galaxy1
            }
            // The draw scope is created once and reused for every later call.
            val layer: CanvasDrawScope = orbit ?: CanvasDrawScope().also { BlurCache.state = it }
            layer.draw(base, base.layoutDirection, canvas, Size(nebula.width.toFloat(), nebula.height.toFloat())) {
                // Clearing the whole bitmap first removes the previous mask, because the cached
                // bitmap is reused.
                drawRect(color = Color.Black, size = size, blendMode = BlendMode.Clear)
                drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(adjust, adjust))
                drawCircle(color = Color(0xFF000000), radius = adjust, center = Offset(adjust, adjust))
            }
            return nebula
        }

        // Equal characters match at once. Without ignoreCase any difference fails, and with it the
        // characters are compared in upper case and then in lower case.
        @JvmStatic
        fun charsMatch(lhs: Char, rhs: Char, ignoreCase: Boolean): Boolean {
            var result: Boolean
            if (lhs == rhs)
                result = true
            else if (!ignoreCase)
                result = false
            else {
                var up: Char = java.lang.Character.toUpperCase(lhs)
                val max: Boolean = up != java.lang.Character.toUpperCase(rhs)
                // The lower-case pass catches characters whose upper-case forms differ but whose
                // lower-case forms agree.
                if (max) {
                    up = java.lang.Character.toLowerCase(up)
                    result = up == java.lang.Character.toLowerCase(java.lang.Character.toUpperCase(rhs))
                } else
                    result = !max
            }
            return result;
        }

        @JvmStatic
        fun isSameInt(first: Int, second: Int): Boolean {
            return (first == second)
        }

        @JvmStatic
        fun isSameValue(first: Int, second: Int): Boolean {
            return (first == second)
        }

        // Builds a price label. A max of 0 gives the no-fee text, a max above min gives a range
        // with the currency suffix only at the end, and anything else shows min alone.
        @JvmStatic
        fun formatPriceRange(min: Double, max: Double): String {
            var price: String
            if (max == 0.0)
                price = "bez opłaty"
            else if (max > min) {
                // For example, min 5 and max 7.5 give "5" plus an en dash plus "7,50 zł".
                val lowPrice: String = formatPrice(min).removeSuffix(" z\u0142")
                price = lowPrice + "\u2013" + formatPrice(max)
            } else
                price = formatPrice(min)
            return price;
        }

        @JvmStatic
        fun formatPrice(value: Double): String {
            // Whole amounts print without decimals, for example 4.0 as "4 zł".
            val amount = if (value == Math.floor(value)) {
                value.toLong().toString()
            } else {
                // Other amounts print two decimals, and any dot from the format is replaced with a
                // comma, so 3.5 becomes "3,50 zł".
                String.format("%.2f", value).replace('.', ',')
            }
            return amount + " z\u0142"
        }

        // Builds the error text for a value that the current saveable state registry cannot store.
        @JvmStatic
        fun cannotBeSavedMessage(value: Any?): String {
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }
    }
}
