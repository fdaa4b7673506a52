package app.home

import G.X_2

internal class StateCollector(
    private val store: X_2,
) {
    suspend fun run() {
        store.a.f()
    }
}
