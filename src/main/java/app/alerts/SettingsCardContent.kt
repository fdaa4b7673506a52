package app.alerts

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.map.overlay.TripCityLambda
import app.status.StatusState
import control.UpdateController
import kotlinx.coroutines.CoroutineScope
import runtime.StateCell

/**
 * The settings sheet's first card: the theme chooser ("Motyw", TripCityLambda case 2), then the
 * update state with its buttons ("Aktualizacje", ContentLambda kind 2).
 */
@Composable
fun ColumnScope.SettingsCardContent(scope: CoroutineScope, context: Context, status: State<StatusState>) {
    val composer = runtime.Composer.current()
    TripCityLambda(2, context).e(this, composer, 0)
    ContentLambda(UpdateController(scope.coroutineContext), context, StateCell<Any?>(status.value))
        .invoke(this, composer, 0)
}
