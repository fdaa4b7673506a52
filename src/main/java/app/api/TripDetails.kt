package app.api

/**
 * A trip as its card shows it: line label and type, and its stops with their scheduled times
 * (seconds from the service day's midnight); [delaySeconds] is the reported delay, if any.
 */
class TripDetails(
    @JvmField val label: String,
    @JvmField val category: String,
    @JvmField val stopNames: Array<String>,
    @JvmField val stopTimes: IntArray,
    @JvmField val delaySeconds: Int?,
) {
    /** The last stop, where the trip ends. */
    val destination: String get() = stopNames.lastOrNull().orEmpty()
}
