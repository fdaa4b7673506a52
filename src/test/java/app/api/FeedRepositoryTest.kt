/*
 * Loads timetable layers through FeedRepository from a local ApiServer that the class shares, with
 * the disk cache pointed at a new temporary directory. layer() turns a feed id into a LayerKey; it
 * loads the cities first so that collectFeeds() has feeds to search. Timetable and shape data are
 * fetched by layer and date string. The cache test clears the memory cache and points the client
 * at an unreachable address, so the second read can only come from disk.
 */
package app.api

import host.ApiServer
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Timetable layers loaded through FeedRepository's jobs, parsers and caches from the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedRepositoryTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun start() {
            server = ApiServer().start()
            System.setProperty("telvivia.api.url", server.url())
            // A new directory for each run, so files from an earlier run never answer a fetch.
            FeedRepository.cacheDir = Files.createTempDirectory("timetable").toFile()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    /**
     * loadCities runs first so that collectFeeds has feeds to list. "first" throws if no feed has
     * the id, which fails the test.
     */
    private fun layer(id: String): LayerKey = runBlocking {
        FeedRepository.loadCities()
        FeedRepository.collectFeeds().first { it.id == id }
    }

    @Test
    fun citiesComeWithTheirFeeds() = runBlocking {
        assertEquals(listOf("wroclaw", "opole", "pl"), FeedRepository.loadCities().map { it.id })
        assertEquals(listOf("wroclaw:bus", "wroclaw:tram", "opole:mzk", "pl:ic", "pl:rail"), FeedRepository.collectFeeds().map { it.id })
        assertTrue(FeedRepository.collectFeeds().last().isCountry())
    }

    @Test
    fun timetableAndShapesOfADateDescribeTheSameTrips() = runBlocking {
        val key = layer("wroclaw:tram")
        val conn = FeedRepository.fetchCached(key, "2026-12-18")!!
        val data = FeedRepository.fetchCachedData(key, "2026-12-18")!!
        // The two results are parallel: entry i of each describes the same trip. The loop below
        // also checks this through data.slugs[i] against each trip's label.
        assertEquals(conn.segments.size, data.times.size)
        val first = conn.segments[0]
        assertEquals("2", first.label)
        // 04:30 in seconds since midnight: 4*3600 + 30*60 = 16200.
        assertEquals(4 * 3600 + 30 * 60, first.departureAt(0))
        assertEquals(listOf("Dworzec Główny", "Plac Grunwaldzki"), listOf(first.nodes!!.names.first(), first.nodes!!.names.last()))
        // Per-stop flags: the first stop starts the trip and does not end it.
        assertTrue(first.nodes!!.starts[0] && !first.nodes!!.ends[0])
        for (i in conn.segments.indices) {
            val trip = conn.segments[i]
            val stops = trip.nodes!!
            val last = stops.names.size - 1
            assertEquals(trip.label, data.slugs[i])
            // The shape taken between the first departure and the last arrival must begin at the
            // first stop's longitude and end at the last stop's latitude, within 1e-4 degrees.
            val path = data.pointsBetween(i, trip.departureAt(0), trip.arrivalAt(last))
            assertEquals(stops.lons[0], path.first().lon, 1e-4)
            assertEquals(stops.lats[last], path.last().lat, 1e-4)
        }
    }

    @Test
    fun aSecondLoadComesFromTheDiskCache() = runBlocking {
        val key = layer("opole:mzk")
        val first = FeedRepository.fetchCached(key, "2026-12-19")!!
        // The file name is the feed id with ":" turned into "_", under a folder named for the
        // date.
        assertTrue(File(FeedRepository.cacheDir, "2026-12-19/opole_mzk.conn.json").length() > 0)
        // Only the memory cache is cleared, and port 1 on the local host has no server. A
        // successful fetch must therefore come from the file written by the first fetch.
        FeedRepository.memoryCache.clear()
        System.setProperty("telvivia.api.url", "http://127.0.0.1:1/")
        try {
            assertEquals(first.segments.size, FeedRepository.fetchCached(key, "2026-12-19")!!.segments.size)
        } finally {
            // Restored even when the assert throws, because later tests in the class need the
            // server's URL.
            System.setProperty("telvivia.api.url", server.url())
        }
    }

    @Test
    fun aJobEndingInErrorGivesNoLayer() = runBlocking {
        // 2026-02-30 is not a real date. The job ends in error, fetchCached gives null, and no
        // cache file is written for it.
        assertNull(FeedRepository.fetchCached(layer("pl:rail"), "2026-02-30"))
        assertFalse(File(FeedRepository.cacheDir, "2026-02-30/pl_rail.conn.json").exists())
    }
}
