package app.api

/** A point on the map in degrees, longitude first. */
data class GeoPoint(@JvmField val lon: Double, @JvmField val lat: Double) {
    @JvmField val lng: Double = lon
    val longitude: Double get() = lon
    val latitude: Double get() = lat
}
