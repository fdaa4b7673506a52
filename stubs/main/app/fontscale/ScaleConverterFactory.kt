// Stands in for the UI toolkit's font-scale converter lookup (made-up name): no non-linear tables here, so callers scale linearly.
package app.fontscale

object ScaleConverterFactory {
    @JvmStatic
    fun forScale(fontScale: Float): ScaleConverter? = null
}
