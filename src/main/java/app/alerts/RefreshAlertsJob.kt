/*
 * Refreshes alerts for each route from RouteController, one after another.
 */
package app.alerts

import app.api.Trip

suspend fun refreshAlertsJob() {
    for (t in RouteController.getRoutes() as List<Trip>) AlertRepository.refreshAlertsFor(t)
}
