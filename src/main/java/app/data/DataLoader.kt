package app.data

import app.api.FeedRepository
import app.status.StatusRepository

/** What the app loads once the main screen is up: the cities with their feeds, and the update check. */
object DataLoader {
    suspend fun load() {
        runCatching { FeedRepository.loadCities() }
        StatusRepository.check()
    }
}
