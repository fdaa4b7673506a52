/*
 * Fetches one city's query result through FeedRepository's cache.
 */
package app.api

class QueryFetcher(private val city: LayerKey, private val query: String) {
    suspend operator fun invoke(): LayerData? = FeedRepository.fetchCached(city, query)
}
