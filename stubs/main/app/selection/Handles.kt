// Stands in for the UI toolkit's text-selection handle pieces (made-up names): offset source, size, popup position, semantics, content and drawing.
package app.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.transit.ui.TransitIcons

/** Where a handle points, read when it is placed. */
fun interface HandleOffsetProvider {
    fun provide(): Offset
}

/** The handle's size. */
object HandleDimensions {
    @JvmField val Width: Dp = 25.dp
    @JvmField val Height: Dp = 25.dp
}

/** Places a handle's popup so that its reference point sits at the provider's offset. */
class HandlePopupPositioner(@JvmField val handleReferencePoint: Alignment, @JvmField val positionProvider: HandleOffsetProvider)

/** A handle's semantics: which end it is and where it points. */
class HandleSemantics(@JvmField val offsetProvider: HandleOffsetProvider, @JvmField val isStartHandle: Boolean, @JvmField val isLeft: Boolean)

/** The handle inside its popup: its icon, shown while the offset is a real position. */
@Composable
fun HandleContent(viewConfiguration: Any?, minTouchTargetSize: DpSize, isLeft: Boolean, modifier: Modifier, offsetProvider: HandleOffsetProvider) {
    TransitIcons.SelectionHandleIcon(modifier, { offsetProvider.provide().x.isFinite() }, isLeft)
}

/** The handle's drawing: nothing is drawn here, the modifier is kept. */
fun Modifier.handleDrawing(iconVisible: () -> Boolean, isLeft: Boolean): Modifier = this
