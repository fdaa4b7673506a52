// Stand-in for the UI toolkit's foundation modifiers as Kotlin calls them: background, clickable, scroll.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ChainModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import shape.ShapeValue

fun Modifier.background(color: Color, shape: ShapeValue = ShapeValue.RECTANGLE): Modifier =
    ChainModifier(ui.ModifierChain.background(chain, color.packed, shape))

/** clickable: onClick is any function value. */
fun Modifier.clickable(enabled: Boolean = true, onClick: Any): Modifier =
    ChainModifier(ui.ModifierChain.clickable(chain, enabled, onClick))

class ScrollState(initial: Int = 0) {
    var value: Int = initial
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState): Modifier = this
