/*
 * Runs a connection search on the IO dispatcher, hands the routes to RouteController and applies
 * any selection requested while it ran. It then sets the status message, which stays null when
 * routes exist.
 */
package app.alerts

import app.api.FilterOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.telvivia.app.data.Place
import java.util.concurrent.CancellationException

internal suspend fun ConnectionSearchJob(
    origin: Place,
    destination: Place,
    searchParams: FilterOptions,
) {
    try {
        val result =
            withContext(Dispatchers.IO) {
                ConnectionSearchRequest(origin, destination, searchParams)
            }
        RouteController.setRoutes(result)
        // Apply a selection requested before the results arrived, if it is still valid.
        val pending = RouteController.requestId
        // A negative id means no selection is pending. For example, id 2 with 2 results is out of
        // range and is dropped.
        if (pending >= 0 && pending < result.size) {
            RouteController.selectRoute(RouteController.requestId)
        }
        RouteController.requestId = -1
        RouteController.statusMessage.value = if (result.isEmpty()) "Nie znaleziono połączenia w najbliższych godzinach." else null
    } catch (e: Exception) {
        // Cancellation is rethrown so that it propagates instead of showing as an error.
        if (e is CancellationException) throw e
        RouteController.statusMessage.value = "Błąd: ${e.message ?: "brak połączenia z serwerem"}"
    } finally {
        RouteController.loading.value = false
    }
}
