/*
 * Reads a value through the store's a property and calls f on a when it equals c3.Expanded,
 * otherwise b; invoking the object runs this check.
 */
package app.home

import G.X_2
import G.c3
import kotlin.coroutines.Continuation

internal class ExpandStateObserver(
    private val store: X_2,
    completion: Continuation<*>? = null,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        val state = store
        val value = state.a.c()
        if (value == c3.Expanded) {
            state.a.f()
        } else {
            state.a.b()
        }
    }
}
