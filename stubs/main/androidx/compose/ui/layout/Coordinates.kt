// Stand-in for the UI toolkit's LayoutCoordinates as Kotlin calls them.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val size: IntSize
    fun localToWindow(relativeToLocal: Offset): Offset
    fun windowToLocal(relativeToWindow: Offset): Offset
}

/** The bounds in window coordinates. */
fun LayoutCoordinates.boundsInWindow(): Rect {
    val topLeft = localToWindow(Offset.Zero)
    val bottomRight = localToWindow(Offset(size.width.toFloat(), size.height.toFloat()))
    return Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y)
}
