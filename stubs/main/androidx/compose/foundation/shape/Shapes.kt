@file:JvmName("RoundedCornerShapes")
// Stand-in for the UI toolkit's RoundedCornerShape(size) as Kotlin calls it.
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.Dp

fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size.value)
