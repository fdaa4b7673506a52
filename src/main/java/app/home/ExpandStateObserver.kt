package app.home

import G.X_2
import G.c3

internal class ExpandStateObserver(
    private val store: X_2,
) {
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
