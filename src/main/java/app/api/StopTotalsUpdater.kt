package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class StopTotalsUpdater(private val route: Trip) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val all = route.legs
        // Only legs of at least 40 that have no route requested yet are loaded.
        val long = all.filter { !it.local && !it.routeRequested && it.distance >= 40 }
        long.map { scope.async { WalkRouteLoader(it).invoke() } }.awaitAll()
        if (long.isNotEmpty()) route.walkDistance = all.filter { !it.local && !it.byCar }.sumOf { it.distance }
    }
}
