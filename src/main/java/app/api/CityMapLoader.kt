/*
 * Fetches the train map from ApiClient, yielding null on any failure.
 */
package app.api

class CityMapLoader { suspend operator fun invoke(): Map<*, *>? = try { ApiClient.getTrains() } catch (_: Throwable) { null } }
