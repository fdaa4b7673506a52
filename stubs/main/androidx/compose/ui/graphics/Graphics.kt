// Stand-in for the UI toolkit's graphics as Kotlin calls them: Color (an ARGB value), BlendMode, ImageBitmap, Canvas, graphicsLayer.
package androidx.compose.ui.graphics

import android.graphics.Bitmap
import androidx.compose.ui.Modifier
import androidx.compose.ui.plus

/** A color as an ARGB value. */
data class Color(val value: Long) {
    val argb: Int get() = value.toInt()

    /** The color packed the way the Java stand-ins take it. */
    val packed: Long get() = ui.ViewKit.color(value)

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Transparent = Color(0x00000000)
        val Unspecified = Color(-1L)

        /** A color from the Java stand-ins' packed form. */
        fun fromPacked(packed: Long): Color = Color(ui.ViewKit.argb(packed).toLong() and 0xffffffffL)
    }
}

fun Color.toArgb(): Int = argb

/** The ARGB int of a color packed the way the Java stand-ins keep it. */
fun Long.toArgb(): Int = ui.ViewKit.argb(this)

enum class BlendMode { Clear, SrcOver }

enum class ImageBitmapConfig { Argb8888, Alpha8 }

class ImageBitmap(val bitmap: Bitmap) {
    val width: Int get() = bitmap.width
    val height: Int get() = bitmap.height
}

fun ImageBitmap(width: Int, height: Int, config: ImageBitmapConfig = ImageBitmapConfig.Argb8888): ImageBitmap =
    ImageBitmap(Bitmap.createBitmap(width, height,
        if (config == ImageBitmapConfig.Alpha8) Bitmap.Config.ALPHA_8 else Bitmap.Config.ARGB_8888))

class Canvas(val nativeCanvas: android.graphics.Canvas)

fun Canvas(image: ImageBitmap): Canvas = Canvas(android.graphics.Canvas(image.bitmap))

/** graphicsLayer(rotationZ): the view is rotated. */
fun Modifier.graphicsLayer(rotationZ: Float = 0f): Modifier = plus { t -> t.view.rotation = rotationZ }
