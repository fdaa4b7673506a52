/*
 * Calls each ApiClient method against one local ApiServer that the whole class shares, then checks
 * the parsed results. The server starts once before any test, and its URL is placed in the
 * telvivia.api.url system property so that every call in the class reaches it; it stops after the
 * last test. Each test runs the suspend calls inside runBlocking. Because the results come back
 * loosely typed, each test casts them to the app's data classes (CityAlert, RailDisruption,
 * TrainRec, WarnPlace, Place) before asserting on their fields.
 */
package app.api

import host.ApiServer
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.telvivia.app.data.CityAlert
import pl.telvivia.app.data.RailDisruption
import pl.telvivia.app.data.TrainRec
import pl.telvivia.app.data.WarnPlace

/** Each ApiClient call against the API server stand-in, through the app's own parsers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiClientTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun start() {
            server = ApiServer().start()
            // Set once, before any test runs, so that every ApiClient call below goes to this
            // server.
            System.setProperty("telvivia.api.url", server.url())
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun vehiclesArePlacedOnTheirLinesInsideTheCity() = runBlocking {
        val vehicles = ApiClient.getVehicles("wroclaw:bus")
        assertTrue(vehicles.isNotEmpty())
        // Each vehicle is a JSON array: longitude at index 0, latitude at 1 and line name at 2.
        // The ranges form a box around central Wrocław.
        for (v in vehicles) {
            val row = v as JsonArray
            assertTrue((row[0] as JsonPrimitive).double in 17.0..17.1)
            assertTrue((row[1] as JsonPrimitive).double in 51.09..51.14)
            assertTrue((row[2] as JsonPrimitive).content in setOf("145", "241", "K"))
        }
        assertTrue(ApiClient.getVehicles("opole:mzk").isEmpty()) // no live GPS there
    }

    @Test
    fun cityAlertsComeByLayerAndEndedOnesAreInactive() = runBlocking {
        val alerts = ApiClient.getCityAlerts("wroclaw:tram").map { it as CityAlert }
        assertEquals(listOf("a1", "a2"), alerts.map { it.id })
        // The order follows the server's list: a1 is still active and a2 has ended.
        assertEquals(listOf(true, false), alerts.map { it.isActive() })
        assertEquals(listOf("8"), alerts[0].lines)
    }

    @Test
    fun disruptionsCountTheRunsThroughTheirStations() = runBlocking {
        val disruptions = ApiClient.getDisruptions().map { it as RailDisruption }
        assertEquals(listOf("Oława", "Brzeg"), disruptions[0].stations)
        assertTrue(disruptions.all { it.runs > 0 })
    }

    @Test
    fun trainsGiveAPredictionPerStopOrNoneWhenCancelled() = runBlocking {
        val trains = ApiClient.getTrains()
        // Trains are keyed by carrier and number, joined with "|".
        val ic = trains["IC|6120"] as TrainRec
        // The train has three stops, and each stop holds a list of times in seconds since
        // midnight. For the first stop, 7*3600 + 15*60 = 26100, and adding the 420 s delay gives
        // 26520.
        assertEquals(3, ic.stops.size)
        // 07:15 from Wrocław Główny, 420 s late
        assertEquals(listOf(7 * 3600 + 15 * 60 + 420), ic.stops[0])
        val cancelled = trains["PR|64105"] as TrainRec
        assertTrue(cancelled.cancelled)
    }

    @Test
    fun bikeStationsKeepAMissingCapacityAsNull() = runBlocking {
        val stations = ApiClient.getBikeStations()
        assertEquals(4, stations.size)
        // The whole record is compared through equals, so every field must match in constructor
        // order.
        assertEquals(BikeStation(51.1095, 17.033, 7, 20, "Rynek", "ul. Oławska"), stations[0])
        // A capacity that is missing from the data parses to null, not to zero.
        assertNull(stations[3].capacity)
    }

    @Test
    fun warningsAreThoseOfTheCountiesAroundThePlaces() = runBlocking {
        // The places are lat,lon pairs separated by ";": Wrocław first, then Opole. The counties
        // come back in the same order.
        val warnings = ApiClient.getWarnings("51.1079,17.0385;50.6751,17.9213")
        val places = warnings.places.map { it as WarnPlace }
        assertEquals(listOf("Wrocław", "Opole"), places.map { it.county.name })
        assertEquals(1, places[0].warnings.size) // the expired one is left out
    }

    @Test
    fun walkRouteHasItsPathAndLength() = runBlocking {
        // GeoPoint takes longitude first, so both points lie at latitude 51.10, 0.01° of longitude
        // apart.
        val walk = ApiClient.getWalkRoute(GeoPoint(17.03, 51.10), GeoPoint(17.04, 51.10), "foot")
        assertEquals(2, walk.path.size)
        assertEquals(699, walk.margin)
    }

    @Test
    fun geocodeFindsPlacesByTheStartsOfTheirWords() = runBlocking {
        // Matching ignores case and works on the starts of words, so "plac grun" finds one place.
        // A GeoPoint near Opole orders the matches by distance from it.
        assertEquals(listOf("Plac Grunwaldzki"), ApiClient.geocode("plac grun", null).map { (it as pl.telvivia.app.data.Place).name })
        val near = ApiClient.geocode("politechnika", GeoPoint(17.92, 50.67)).map { it as pl.telvivia.app.data.Place }
        assertEquals("Politechnika Wrocławska", near.last().name) // the farthest from Opole
    }

    @Test(expected = IOException::class)
    fun aJobResultAnsweredWithAnErrorIsNoData() {
        runBlocking { ApiClient.fetchJson("api/jobs/none/conn", emptyMap()) }
    }

    @Test
    fun latestReleaseNamesItsFileAndSize() = runBlocking {
        // The "!!" makes the test fail if the server reports no release at all.
        val release = ApiClient.getLatestRelease()!!
        assertEquals("0.5.0", release.version)
        assertEquals(50, release.code)
        assertEquals("app-0.5.0.apk", release.name)
        assertEquals(52L, release.size)
    }
}
