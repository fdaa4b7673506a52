package app.alerts

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.status.StatusState
import control.UpdateController
import kotlinx.coroutines.CoroutineScope
import runtime.StateCell

/** The settings sheet's "Aktualizacje" card: ContentLambda kind 2 draws the update state and its buttons. */
@Composable
fun SettingsCardContent(scope: CoroutineScope, context: Context, status: State<StatusState>) {
    ContentLambda(UpdateController(scope.coroutineContext), context, StateCell<Any?>(status.value))
        .invoke(null, runtime.Composer.current(), 0)
}
