// Stand-in for the UI toolkit's layout as Kotlin calls it: Column, Row, Spacer, Arrangement, scopes and size/padding modifiers.
package androidx.compose.foundation.layout

import android.widget.LinearLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ChainModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object Arrangement {
    val Top: layout.ArrangementValue = layout.ArrangementValue.START
    val Start: layout.ArrangementValue = layout.ArrangementValue.START
    val Center: layout.ArrangementValue = layout.ArrangementValue.CENTER
    val SpaceBetween: layout.ArrangementValue = layout.ArrangementValue.SPACE_BETWEEN

    fun spacedBy(space: Dp): layout.ArrangementValue = layout.ArrangementValue(space.value)
}

interface ColumnScope

interface RowScope {
    /**
     * The fill argument is ignored in this stub, unlike the toolkit's weight.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        ChainModifier(ui.ModifierChain.weight(chain, weight))
}

internal object ColumnScopeInstance : ColumnScope

internal object RowScopeInstance : RowScope

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: layout.ArrangementValue = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    val c = currentComposer()
    val policy = layout.LinearPolicy.column(verticalArrangement, ui.AlignmentValue(horizontalAlignment.gravity))
    ui.ViewKit.emit(c, 0xc01, LinearLayout::class.java, { LinearLayout(it) }, modifier) {
        policy.applyTo(c.currentNode())
        ColumnScopeInstance.content()
    }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: layout.ArrangementValue = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    val c = currentComposer()
    val policy = layout.LinearPolicy.row(horizontalArrangement, ui.AlignmentValue(verticalAlignment.gravity))
    ui.ViewKit.emit(c, 0x120, LinearLayout::class.java, { LinearLayout(it) }, modifier) {
        policy.applyTo(c.currentNode())
        RowScopeInstance.content()
    }
}

@Composable
fun Spacer(modifier: Modifier) {
    layout.Layouts.spacer(modifier, currentComposer())
}

/**
 * The fraction is ignored and the full width is filled, unlike the toolkit.
 */
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = ChainModifier(ui.ModifierChain.fill(chain, true, false))

fun Modifier.padding(all: Dp): Modifier =
    ChainModifier(ui.ModifierChain.padding(chain, all.value, all.value, all.value, all.value))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    ChainModifier(ui.ModifierChain.padding(chain, horizontal.value, vertical.value, horizontal.value, vertical.value))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    ChainModifier(ui.ModifierChain.padding(chain, start.value, top.value, end.value, bottom.value))

fun Modifier.size(width: Dp, height: Dp): Modifier = ChainModifier(ui.ModifierChain.size(chain, width.value, height.value))

fun Modifier.size(size: Dp): Modifier = ChainModifier(ui.ModifierChain.size(chain, size.value, size.value))

/**
 * Only min is applied; max is ignored, unlike the toolkit, which also caps the width.
 */
fun Modifier.widthIn(min: Dp = Dp(Float.NaN), max: Dp = Dp(Float.NaN)): Modifier =
    ChainModifier(ui.ModifierChain.plus(chain) { t -> if (!min.value.isNaN()) t.minWidth = maxOf(t.minWidth, t.px(min.value)) })
