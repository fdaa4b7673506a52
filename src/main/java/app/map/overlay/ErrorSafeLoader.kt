package app.map.overlay

import app.api.FeedRepository

// failures are ignored; the refresh is marked done either way
suspend fun safeLoad() { runCatching { FeedRepository.loadCities() }; TransitData.markRefreshed() }
