/*
 * Prices route legs and whole trips with TicketCatalog, using fares loaded from a local ApiServer
 * that the class shares. ride() builds a RouteLeg between two fixed Wrocław points, from a start
 * in seconds of the day and a length in minutes. It attaches today's cached timetable layer of the
 * named feed, along with the line name and mode. Each test calls TicketCatalog.load() before
 * pricing. applyTickets sets fares on the legs and on the trip, while findFare prices a single
 * rail ride directly.
 */
package app.api

import host.ApiServer
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Trips priced by TicketCatalog from the three fare files of the API server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TicketCatalogTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun start() {
            server = ApiServer().start()
            System.setProperty("telvivia.api.url", server.url())
            FeedRepository.cacheDir = Files.createTempDirectory("timetable").toFile()
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    private fun ride(feed: String, line: String, mode: String, start: Int, minutes: Int): RouteLeg = runBlocking {
        FeedRepository.loadCities()
        val key = FeedRepository.collectFeeds().first { it.id == feed }
        // The end is start + minutes*60. For example, 7*3600 with 10 minutes runs from 25200 to
        // 25800 s.
        RouteLeg(true, GeoPoint(17.0361, 51.0993), GeoPoint(17.0583, 51.1116), start.toDouble(), (start + minutes * 60).toDouble()).apply {
            // todayWarsaw() gives the date, so the leg carries today's timetable for the feed.
            layer = FeedRepository.fetchCached(key, FeedRepository.todayWarsaw())
            lineName = line
            this.mode = mode
        }
    }

    @Test
    fun aRideNoTicketCoversLeavesTheTripPartlyPriced() = runBlocking {
        TicketCatalog.load()
        val tram = ride("wroclaw:tram", "Tramwaj 2", "tram", 7 * 3600, 10)
        val longBus = ride("opole:mzk", "Autobus 5", "bus", 9 * 3600, 90)
        val trip = Trip(arrayListOf(tram, longBus), tram.start, longBus.end, 2, 0)

        TicketCatalog.applyTickets(trip)

        // Only the tram leg gets a fare, 8.0, and the 90-minute bus leg is left at null. The
        // trip's fare is therefore not open, and its end is the tram's 8.0 alone.
        assertEquals(8.0, tram.fare!!.priceMax, 0.0)
        assertNull(longBus.fare)
        assertFalse(trip.fare.open)
        assertEquals(8.0, trip.fare.end, 0.0)
    }

    @Test
    fun aReplacementBusIsPricedByTheTrainCategoryAfterItsPrefix() = runBlocking {
        TicketCatalog.load()
        // The line name begins with "ZKA" and then the train category; the expected fare is the
        // TLK band for this 60-minute ride.
        val bus = ride("pl:ic", "ZKA TLK Kormoran", "intercity", 15 * 3600, 60)

        TicketCatalog.applyTickets(Trip(arrayListOf(bus), bus.start, bus.end, 1, 0))

        assertEquals("PKP Intercity", bus.fare!!.operator)
        assertEquals(32.0, bus.fare!!.priceMin, 0.0) // the TLK band up to 50 km
    }

    @Test
    fun aRailRideIsPricedByItsCarriersZoneTableStationPairOrDistanceBand() = runBlocking {
        TicketCatalog.load()
        // A local helper: each lookup passes 60 as the last argument, and the stops are station
        // names in ride order.
        fun fare(agency: String, category: String, km: Double, vararg stops: String) =
            TicketCatalog.findFare(agency, category, km, arrayListOf(*stops), 60)

        // PR cases: a station pair gives a named ticket, and an 85 km ride through three stations
        // gets 20.0. A pair that reaches Kraków gives null.
        assertEquals("bilet 60-minutowy", fare("PR", "PR", 25.0, "Oława", "Brzeg")!!.label)
        assertEquals(20.0, fare("PR", "PR", 85.0, "Wrocław Główny", "Oława", "Opole Główne")!!.priceMin, 0.0)
        assertNull(fare("PR", "PR", 85.0, "Opole Główne", "Kraków Główny"))
        // IC cases: the three-station ride is priced at 79.0, and the Opole–Kraków pair alone
        // gives null. Category TLK under carrier IC uses its own band, 45.0 at 85 km.
        assertEquals(79.0, fare("IC", "IC", 250.0, "Wrocław Główny", "Opole Główne", "Kraków Główny")!!.priceMin, 0.0)
        assertNull(fare("IC", "IC", 150.0, "Opole Główne", "Kraków Główny"))
        assertEquals(45.0, fare("IC", "TLK", 85.0, "Wrocław Główny", "Opole Główne")!!.priceMin, 0.0)
    }
}
