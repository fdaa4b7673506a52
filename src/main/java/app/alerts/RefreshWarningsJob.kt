package app.alerts

suspend fun refreshWarningsJob() {
    val a = TripState.origin()
    val b = TripState.destination()
    if (a != null && b != null) AlertRepository.refreshWarnings(a, b)
}
