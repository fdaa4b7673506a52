package app.alerts

suspend fun refreshAlertsJob() {
    for (t in TripState.trips()) AlertRepository.refreshAlertsFor(t)
}
