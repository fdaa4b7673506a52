package app.api

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal class FareFileLoader(private val filePath: String) {
    // Loads one fare file; any failure yields null.
    suspend operator fun invoke(): JsonObject? = try { ApiClient.json.parseToJsonElement(ApiClient.fetchJson(filePath, emptyMap())).jsonObject } catch (_: Throwable) { null }
}
