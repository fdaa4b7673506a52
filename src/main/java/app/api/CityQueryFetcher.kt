/*
 * Fetches the query for every city concurrently in the caller's scope; results keep the order of
 * cities.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class CityQueryFetcher(private val cities: List<LayerKey>, private val query: String) {
    suspend operator fun invoke(scope: CoroutineScope): List<LayerData?> = cities.map { scope.async { QueryFetcher(it, query).invoke() } }.awaitAll()
}
