package app.alerts

import android.content.Context
import androidx.compose.runtime.Composable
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
fun SettingsCardContent(scope: CoroutineScope, context: Context, status: StateCell<StatusState>) {
    val composer = runtime.Composer.current()
    TripCityLambda(2, context).e(ui.ViewKit.SCOPE, composer, 0)
    ContentLambda(UpdateController(scope.coroutineContext), context, status).invoke(ui.ViewKit.SCOPE, composer, 0)
}
