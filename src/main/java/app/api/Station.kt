package app.api

/** A bike-share station as the map's card shows it: free bikes and, when the capacity is known, free stands. */
class Station(
    @JvmField val name: String,
    @JvmField val lat: Double,
    @JvmField val lon: Double,
    @JvmField val bikes: Int,
    @JvmField val freeStands: Int?,
    @JvmField val description: String,
) {
    constructor(s: BikeStation) : this(s.label, s.lat, s.lon, s.available, s.capacity?.let { maxOf(0, it - s.available) }, s.details)
}
