// Stand-in for the UI toolkit's units as Kotlin calls them: Dp, DpSize, IntOffset, IntSize, Density, LayoutDirection.
package androidx.compose.ui.unit

data class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())
val Float.dp: Dp get() = Dp(this)
val Double.dp: Dp get() = Dp(toFloat())

data class DpSize(val width: Dp, val height: Dp) {
    companion object {
        val Unspecified = DpSize(Dp(Float.NaN), Dp(Float.NaN))
        val Zero = DpSize(Dp(0f), Dp(0f))
    }
}

data class IntOffset(val x: Int, val y: Int)

data class IntSize(val width: Int, val height: Int)

enum class LayoutDirection { Ltr, Rtl }

interface Density {
    val density: Float
    val fontScale: Float
}
