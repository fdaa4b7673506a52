/*
 * Refreshes warnings only when both origin and destination are set.
 */
package app.alerts

suspend fun refreshWarningsJob() {
    val a = RouteController.getOriginPlace()
    val b = RouteController.getDestinationPlace()
    if (a != null && b != null) AlertRepository.refreshWarnings(a, b)
}
