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
) : suspend (Any?) -> Unit, P1.e_2 {
    override suspend fun invoke(scope: Any?) {
        try {
            cities.value = FeedRepository.loadCities()
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? = (this as Function2<Any?, Continuation<Unit>, Any?>)(p1, p2 as Continuation<Unit>)
}

/** The figures of the chosen timetable, computed off the main thread; none while the timetable is missing or changing. */
class LayerStatsEffect(
    private val layer: LayerData?,
    private val source: LayerSourceData?,
    private val result: d0_2<Any?>,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit, P1.e_2 {
    override suspend fun invoke(scope: Any?) {
        result.value = null
        val timetable = layer ?: return
        result.value = withContext(Dispatchers.Default) { DelayStatsCollector(timetable, source, null).invokeSuspend(Unit) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(p1: Any?, p2: Any?): Any? = (this as Function2<Any?, Continuation<Unit>, Any?>)(p1, p2 as Continuation<Unit>)
}
