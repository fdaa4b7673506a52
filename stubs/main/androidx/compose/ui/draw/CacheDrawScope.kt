// Stand-in for the UI toolkit's CacheDrawScope as Kotlin calls it: a density and a layout direction.
package androidx.compose.ui.draw

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CacheDrawScope(
    override val density: Float = 1f,
    override val fontScale: Float = 1f,
    val layoutDirection: LayoutDirection = LayoutDirection.Ltr,
) : Density
