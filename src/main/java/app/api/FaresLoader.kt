package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class FaresLoader {
    suspend operator fun invoke(scope: CoroutineScope): List<Any?> = listOf("fares/pkpic.json", "fares/regional.json", "fares/city.json").map { scope.async { FareFileLoader(it).invoke() } }.awaitAll()
}
