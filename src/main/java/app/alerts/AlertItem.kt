package app.alerts

/** A notice shown on a leg: a city alert for its line or a rail disruption at one of its stations. */
class AlertItem(@JvmField val title: String, @JvmField val subtitle: String, @JvmField val body: String)

/**
 * The live state of a train leg from api/trains: its label, train number, delay in seconds (null
 * when unknown), and whether the run is cancelled or detoured.
 */
class LegStatus(
    @JvmField val name: String,
    @JvmField val number: String,
    @JvmField val delay: Int?,
    @JvmField val cancelled: Boolean,
    @JvmField val detour: Boolean,
)
