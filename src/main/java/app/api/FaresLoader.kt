/*
 * Loads three fare files concurrently; results follow path order, with null for each file that
 * failed to load.
 */
package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.serialization.json.JsonObject

internal class FaresLoader {
    suspend operator fun invoke(scope: CoroutineScope): List<JsonObject?> = listOf("fares/pkpic.json", "fares/regional.json", "fares/city.json").map { scope.async { FareFileLoader(it).invoke() } }.awaitAll()
}
