package app.stats

import J.d0_2
import app.api.FeedRepository
import app.api.LayerData
import app.api.LayerSourceData
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The stats screen's first load: the cities with their timetables, or the error message when the server can't be reached. */
class InitialLoadEffect(
    private val cities: d0_2<Any?>,
    private val error: d0_2<Any?>,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any?, P1.e_2 {
    override suspend fun invoke(scope: Any?): Any? {
        try {
            cities.value = FeedRepository.loadCities()
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? = (this as Function2<Any?, Continuation<Any?>, Any?>)(p1, p2 as Continuation<Any?>)
}

/** The figures of the chosen timetable, computed off the main thread; none while the timetable is missing or changing. */
class LayerStatsEffect(
    private val layer: LayerData?,
    private val source: LayerSourceData?,
    private val result: d0_2<Any?>,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any?, P1.e_2 {
    override suspend fun invoke(scope: Any?): Any? {
        result.value = null
        val timetable = layer ?: return Unit
        result.value = withContext(Dispatchers.Default) { TimetableStatsCollector(timetable, source, null).invokeSuspend(Unit) }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? = (this as Function2<Any?, Continuation<Any?>, Any?>)(p1, p2 as Continuation<Any?>)
}
