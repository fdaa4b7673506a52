package app.settings

import app.alerts.RouteController

/** The route-label settings as the map's trip overlay reads them. */
object MapPrefs {
    /** Line badge and end-stop labels are drawn. */
    @JvmStatic
    fun showPins(): Boolean = RouteController.getShowLabels()

    /** Labels carry names only, without clock times. */
    @JvmStatic
    fun isCompact(): Boolean = !RouteController.getShowTimes()

    /** The names of the stops between the ends are drawn. */
    @JvmStatic
    fun showNames(): Boolean = RouteController.getShowInner()
}
