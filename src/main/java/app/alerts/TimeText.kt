package app.alerts

import app.map.overlay.JourneyFeatures

/** A departure's clock time as the departure rows show it (JourneyFeatures.formatClock). */
object TimeText {
    fun format(seconds: Double): String = JourneyFeatures.formatClock(seconds)
}
