package app.ui.route

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.home.TransitColors
import app.map.overlay.RouteInfo

/** A line's colour by its vehicle type (the palettes of app.home.TransitColors). */
object RouteColors {
    fun lineColor(type: String, darkTheme: Boolean): Color {
        val palette = (if (darkTheme) TransitColors.darkThemeColors else TransitColors.lightThemeColors) as Map<*, *>
        return Color(0xFF000000 or ((palette[type] as? Int) ?: 0x969696).toLong())
    }

    // Perceived luminance above 0.62, as TransitColors.isLightColor.
    fun isLight(color: Color): Boolean {
        val argb = color.toArgb()
        return ((argb shr 16) and 0xff) * 0.299 + ((argb shr 8) and 0xff) * 0.587 + (argb and 0xff) * 0.114 > 0.62 * 255
    }
}

/** A departure row's click: hands its route to onTrip. */
class RouteClick(private val onTrip: (RouteInfo) -> Unit, kind: Int, private val route: RouteInfo) : () -> Unit {
    override fun invoke() = onTrip(route)
}
