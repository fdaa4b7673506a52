// Stands in for the UI toolkit's density with a font-scale converter, and its linear converter (made-up names).
package app.unit

import app.fontscale.ScaleConverter

/** A display's density and font scale with the converter between sp and dp. */
class ScaledDensity(@JvmField val density: Float, @JvmField val fontScale: Float, @JvmField val converter: ScaleConverter)

/** sp to dp by the font scale alone. */
class LinearScaleConverter(private val fontScale: Float) : ScaleConverter {
    override fun toSp(dp: Float): Float = dp / fontScale
    override fun toDp(sp: Float): Float = sp * fontScale
}
