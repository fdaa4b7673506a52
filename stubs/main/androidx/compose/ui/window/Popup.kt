// Stand-in for the UI toolkit's Popup: its content in the tree while shown.
package androidx.compose.ui.window

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

enum class SecureFlagPolicy { Inherit, SecureOn, SecureOff }

data class PopupProperties(
    val focusable: Boolean = false,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit,
    val excludeFromSystemGesture: Boolean = true,
    val clippingEnabled: Boolean = true,
)

@Composable
fun Popup(
    popupPositionProvider: Any,
    onDismissRequest: (() -> Unit)? = null,
    properties: PopupProperties = PopupProperties(),
    content: @Composable () -> Unit,
) {
    /**
     * Ignores position, dismissal and properties; content goes inline, not into its own window.
     */
    val c = currentComposer()
    ui.ViewKit.emit(c, 0x9099, FrameLayout::class.java, { FrameLayout(it) }, null) { content() }
}
