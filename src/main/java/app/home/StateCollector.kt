/*
 * Invoking it, with any scope argument, calls f on the store's a property and does nothing else.
 */
package app.home

import G.X_2
import kotlin.coroutines.Continuation

internal class StateCollector(
    private val store: X_2,
    completion: Continuation<*>? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        store.a.f()
    }
}
