package app.api

/** A bike-share station from api/bikes; capacity is null when the feed does not give it. */
data class BikeStation(
    val lat: Double,
    val lon: Double,
    val available: Int,
    val capacity: Int?,
    val label: String,
    val details: String,
)
