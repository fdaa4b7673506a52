package app.map.overlay

import app.api.CityApi

// failures are ignored; the refresh is marked done either way
private suspend fun safeLoad() { runCatching { CityApi.loadCities() }; FeedRepository.markRefreshed() }
