// Stands in for the UI toolkit's shadow bitmap cache (made-up name): the last bitmap, its canvas and draw scope, reused while big enough.
package app.graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

object BlurCache {
    @JvmField var bitmap: ImageBitmap? = null
    @JvmField var canvas: Canvas? = null
    @JvmField var state: CanvasDrawScope? = null
}
