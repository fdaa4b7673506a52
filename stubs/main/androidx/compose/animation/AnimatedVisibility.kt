// Stand-in for the UI toolkit's AnimatedVisibility: its content while visible (no animation).
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

typealias AnimatedVisibilityScope = app.ui.animation.AnimatedScope

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    val c = currentComposer()
    c.startGroup(0xa417)
    if (visible) {
        ui.ViewKit.SCOPE.content()
    }
    c.end(false)
}
