// Stand-in for the UI toolkit's DrawScope and CanvasDrawScope as Kotlin calls them: drawing on an android.graphics.Canvas.
package androidx.compose.ui.graphics.drawscope

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface DrawScope {
    val size: Size
    val canvas: Canvas

    private fun paint(color: Color, blendMode: BlendMode): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color.argb
        if (blendMode == BlendMode.Clear) xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * The default size is the full size, where the toolkit subtracts topLeft.
     */
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, blendMode: BlendMode = BlendMode.SrcOver) {
        canvas.nativeCanvas.drawRect(topLeft.x, topLeft.y, topLeft.x + size.width, topLeft.y + size.height,
            paint(color, blendMode))
    }

    fun drawCircle(color: Color, radius: Float, center: Offset, blendMode: BlendMode = BlendMode.SrcOver) {
        canvas.nativeCanvas.drawCircle(center.x, center.y, radius, paint(color, blendMode))
    }
}

class CanvasDrawScope {
    /**
     * Density and layout direction are ignored here.
     */
    fun draw(density: Density, layoutDirection: LayoutDirection, canvas: Canvas, size: Size, block: DrawScope.() -> Unit) {
        val scope = object : DrawScope {
            override val size = size
            override val canvas = canvas
        }
        scope.block()
    }
}
