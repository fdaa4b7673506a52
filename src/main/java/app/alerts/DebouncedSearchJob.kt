/*
 * Fills place suggestions after a 300 ms pause, but only when a city is selected and the trimmed
 * query has three or more characters. Otherwise, or on failure, it sets an empty list.
 */
package app.alerts

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import kotlinx.coroutines.delay
import pl.telvivia.app.data.Place

suspend fun debouncedSearchJob(selectedCityState: MutableState<Direction?>, queryState: MutableState<String>, suggestionsState: MutableState<List<Place>>) {
    if (selectedCityState.value != null && queryState.value.trim().length >= 3) {
        delay(300)
        suggestionsState.value = runCatching { ApiClient.geocode(queryState.value.trim(), null) }.getOrDefault(emptyList())
    } else {
        suggestionsState.value = emptyList()
    }
}
