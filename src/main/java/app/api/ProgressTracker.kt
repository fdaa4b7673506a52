/*
 * Fetches one city's cached data, then increments a shared counter and reports progress as the
 * completed count over points.size.
 */
package app.api

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class ProgressTracker(
    private val city: LayerKey,
    private val query: String,
    private val scope: CoroutineScope,
    private val sink: FunctionTable,
    private val counter: Ref.IntRef,
    private val points: List<LayerKey>,
) {
    suspend operator fun invoke(): LayerData? {
        val data = FeedRepository.fetchCached(city, query)
        // Counter is shared between parallel fetches.
        val done = synchronized(scope) { ++counter.element }
        sink.invoke(LoadProgress(done, points.size))
        return data
    }
}
