/*
 * Drives the route tab under Robolectric against a local API server, one user task per test:
 * typing places, choosing a departure or arrival time, leaving out a mode, opening a route,
 * sharing its link and reopening it, and swapping the places. Each test starts MainActivity either
 * plainly or from a deep link built by link() around the fixed FROM and TO, then waits on Ui's
 * text dump of the screen. RouteController keeps its state in statics that outlast one test's
 * activity, so setup clears the places, time, modes and routes before each test. The server's URL
 * is set as the telvivia.api.url system property before any activity is built.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.widget.TimePicker;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.alerts.RouteController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.telvivia.app.MainActivity;

import vector.PathSegment;

/** The route tab's jobs as a user does them, on the API server stand-in's data (bus 145 runs every 10 min). */
@RunWith(RobolectricTestRunner.class)
public class RoutePlanningTest {
    /**
     * Both places use the deep link's "lat,lon~name" form, and the name after the tilde is what
     * the tests later read back from RouteController.
     */
    private static final String FROM = "51.09870,17.03680~Dworzec Główny", TO = "51.13220,17.07180~Kromera";

    private ApiServer server;
    private Ui ui;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
        // Set here, before any test builds its activity.
        System.setProperty("telvivia.api.url", server.url());
        // A new user: the route screen's state lives in statics, which outlast one test's app.
        RouteController.originPlace.setValue(null);
        RouteController.destinationPlace.setValue(null);
        RouteController.timeMode.setIntValue(0);
        RouteController.departureTime.setValue(null);
        RouteController.transportModes.setValue(java.util.Set.of("tram", "bus", "rail", "coach", "ferry"));
        // An empty list, so no routes left from an earlier test show up before this test's own
        // search answers.
        RouteController.setRoutes(java.util.List.of());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void start(Intent intent) throws Exception {
        // setup() takes the activity through create, start and resume before Ui wraps it.
        ui = new Ui(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
    }

    private void open(String link) throws Exception {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * params are alternating key/value pairs appended after skad and dokad; link("wyjazd", "7:05")
     * adds wyjazd=7:05, and an odd count ends in an ArrayIndexOutOfBoundsException at params[i +
     * 1].
     */
    private static String link(String... params) {
        Uri.Builder b = Uri.parse("https://routes.example/traffic_timeline/").buildUpon()
                .appendQueryParameter("skad", FROM).appendQueryParameter("dokad", TO);
        for (int i = 0; i < params.length; i += 2) b.appendQueryParameter(params[i], params[i + 1]);
        return b.build().toString();
    }

    // Sets the time picker that the chip opened and confirms it.
    private void pick(int hour, int minute) throws Exception {
        // The picker appears only once the chip's click has been handled, so this waits for it
        // rather than searching at once.
        ui.await("time picker", s -> Ui.first(ui.activity.getWindow().getDecorView(), TimePicker.class) != null);
        TimePicker picker = Ui.first(ui.activity.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        ui.click("OK");
    }

    @Test
    public void twoPlacesFoundByTypingListTheRoutesForNow() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        ui.click("Skąd");
        ui.type("Skąd", "Dworzec");
        // Suggestions come from the server, so this waits for one of them before clicking the
        // wanted place.
        ui.await("Dworzec Nadodrze");
        ui.click("Dworzec Główny");
        ui.click("Dokąd");
        ui.type("Dokąd", "Kromera");
        ui.await("Wrocław, przystanek");
        ui.click("Kromera");

        // The count's label takes any of the three Polish plural forms.
        String screen = ui.await("routes", s -> s.matches("(?s).*\"\\d+ połącze(nie|nia|ń)\".*"));
        assertTrue(screen, screen.matches("(?s).*\"\\d+:\\d\\d – \\d+:\\d\\d  ·  \\d+ min\".*"));
        assertEquals("Dworzec Główny", RouteController.getOriginPlace().name);
        assertEquals("Kromera", RouteController.getDestinationPlace().name);
    }

    @Test
    public void aQueryOfTwoLettersSendsNoRequest() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        ui.click("Skąd");
        ui.type("Skąd", "Dw");
        // One second of real time with the looper running, so a delayed geocode request would have
        // had time to reach the server.
        ui.idle(1000);

        assertFalse(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("/api/geocode")));
        assertTrue(ui.find("Dworzec Główny") == null);
    }

    @Test
    public void aDepartureTimeListsTheTripsLeavingFromThen() throws Exception {
        open(link());
        ui.click("Wyjazd");
        pick(7, 5);

        // Buses leave every 10 minutes, so the first trip after 7:05 is the 7:10 one arriving
        // 7:24.
        String screen = ui.await("7:10 – 7:24");
        assertTrue(screen, screen.contains("\"Wyjazd 7:05\""));
        // the one trip leaving just before is kept as the earlier one
        assertTrue(screen, screen.contains("\"7:00 – 7:14  ·  14 min\"\n        \"Wcześniejsze\""));
        // Only one earlier trip is kept: 7:00 is shown, 6:50 is not.
        assertFalse(screen, screen.contains("6:50 – 7:04"));
    }

    @Test
    public void anArrivalTimeListsTheTripsArrivingByThen() throws Exception {
        open(link());
        ui.click("Przyjazd");
        pick(8, 0);

        String screen = ui.await("routes", s -> s.contains("\"Przyjazd 8:00\"") && s.contains("połącze"));
        java.util.regex.Matcher trip = java.util.regex.Pattern.compile("\"\\d+:\\d\\d – (\\d+):(\\d\\d)  · ").matcher(screen);
        int trips = 0;
        while (trip.find()) {
            trips++;
            // Each trip's arrival becomes minutes after midnight and must not pass 480; "7:24"
            // gives 7 * 60 + 24 = 444.
            assertTrue(screen, Integer.parseInt(trip.group(1)) * 60 + Integer.parseInt(trip.group(2)) <= 8 * 60);
        }
        // Without at least one match the loop above would check nothing.
        assertTrue(screen, trips > 0);
    }

    @Test
    public void leavingOutCityBusesListsTramsInstead() throws Exception {
        open(link("wyjazd", "7:05"));
        ui.await("7:10 – 7:24");
        // Toggles city buses off, which starts a new search.
        ui.click("Autobusy miejskie");

        String screen = ui.await("trips without buses", s -> s.contains("połącze") && !s.contains("\"Autobus\""));
        assertTrue(screen, screen.contains("\"Tramwaj\""));
    }

    @Test
    public void aChosenRouteShowsItsLegs() throws Exception {
        open(link("wyjazd", "7:05"));
        ui.await("7:10 – 7:24");
        ui.click("7:10 – 7:24  ·  14 min");

        String screen = ui.await("Udostępnij");
        assertTrue(screen, screen.contains("\"145\""));
        assertTrue(screen, screen.contains("\"Dworzec Główny\"\n                \"11\"\n                \"Kromera\""));
        assertTrue(screen, screen.contains("Pokaż na mapie"));
        // Index 1, because the earlier 7:00 trip is listed ahead of the 7:10 card that was
        // clicked.
        assertEquals(1, RouteController.getSelectedIndex());
    }

    @Test
    public void theSharedLinkOpensTheSameSearch() throws Exception {
        // With wariant set, the link opens the route's details at once, so the share button can be
        // awaited without choosing a card.
        open(link("wyjazd", "7:05", "wariant", "2"));
        ui.await("Udostępnij");
        ui.click("Udostępnij");

        // Sharing starts a chooser, and the ACTION_SEND intent is the one it carries as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared link writes the hour with two digits, 07:05, while the opening link had 7:05,
        // so both forms must open the same search.
        assertEquals(link("wyjazd", "07:05", "wariant", "2"), shared);

        // Cleared so the reopened screen must take its origin from the shared link, not from
        // statics left by the first activity.
        RouteController.originPlace.setValue(null);
        open(shared);
        String screen = ui.await("Udostępnij");
        assertTrue(screen, screen.contains("\"7:10 – 7:24  ·  14 min\"\n          \"Najszybsze\""));
        assertEquals("Dworzec Główny", RouteController.getOriginPlace().name);
    }

    @Test
    public void swappingThePlacesSearchesTheWayBack() throws Exception {
        open(link("wyjazd", "7:05"));
        ui.await("7:10 – 7:24");
        ui.click("Zamień");

        // Kromera must now come before Dworzec Główny among the clickable place fields, and a
        // fresh list of trips must be shown.
        String screen = ui.await("trips back", s -> s.matches("(?s).*\"Kromera\" .clickable.*\"Dworzec Główny\" .clickable.*połącze.*"));
        assertEquals("Kromera", RouteController.getOriginPlace().name);
        assertEquals("Dworzec Główny", RouteController.getDestinationPlace().name);
        assertTrue(screen, screen.contains("\"Autobus\""));
        // The button's two arrows lie inside the icon's 24-unit box.
        RectF box = new RectF();
        Path arrows = new Path();
        PathSegment.toPath(((ImageVector) cache.TransitIcons.swapIcon).paths.get(0).nodes.toArray(new PathSegment[0]), arrows);
        // Passing true asks for exact bounds of the path rather than of its control points.
        arrows.computeBounds(box, true);
        assertTrue(box.toString(), new RectF(0, 0, 24, 24).contains(box));
    }

    // 22 m apart, across a cell of the search grid: the short walk between them is no trip.
    @Test
    public void placesAFewMetresApartHaveNoConnection() throws Exception {
        open(Uri.parse("https://routes.example/traffic_timeline/").buildUpon()
                .appendQueryParameter("skad", "51.09995,17.03680~Piłsudskiego")
                .appendQueryParameter("dokad", "51.10015,17.03680~Świdnicka").build().toString());

        // The search must end on the no-connection message, and the absence of "Błąd" shows an
        // empty result is not reported as an error.
        String screen = ui.await("Nie znaleziono połączenia w najbliższych godzinach.");
        assertFalse(screen, screen.contains("Błąd"));
    }
}
