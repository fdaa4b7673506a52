package app.api

internal class FareFileLoader(private val filePath: String) {
    // Loads one fare file; any failure yields null.
    suspend operator fun invoke(): Any? = try { p2.l_2.h(ApiClient.json.parseToJsonElement(ApiClient.fetchJson(filePath, emptyMap()))) } catch (_: Throwable) { null }
}
