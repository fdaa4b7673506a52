// Stand-in for the UI toolkit's platform locals as Kotlin reads them: the host's context, a URI handler, the view configuration.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.ProvidableCompositionLocal

val LocalContext = ProvidableCompositionLocal<Context> { host -> host!!.context }

fun interface UriHandler {
    fun openUri(uri: String)
}

/**
 * Adds the new-task flag, which the toolkit's own handler does not set.
 */
val LocalUriHandler = ProvidableCompositionLocal<UriHandler> { host ->
    UriHandler { uri ->
        host!!.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
    val touchSlop: Float
}

val LocalViewConfiguration = ProvidableCompositionLocal<ViewConfiguration> { host ->
    val config = android.view.ViewConfiguration.get(host!!.context)
    object : ViewConfiguration {
        override val longPressTimeoutMillis = android.view.ViewConfiguration.getLongPressTimeout().toLong()
        override val doubleTapTimeoutMillis = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
        override val touchSlop = config.scaledTouchSlop.toFloat()
    }
}
