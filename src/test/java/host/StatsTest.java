/*
 * Opens the Stats tab against a local API server and checks the figures, charts and city list it
 * shows, and the message shown when the server does not answer. statsTab points the app at a URL,
 * starts MainActivity, clicks the tab and waits until every expected string is on screen,
 * returning that screen for the assertions.
 */
package host;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.time.Clock;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.telvivia.app.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    private ApiServer server;
    private Ui ui;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Starts the app against url, opens the Stats tab and returns the screen once it shows all of expected.
    private String statsTab(String url, String... expected) throws Exception {
        System.setProperty("telvivia.api.url", url);
        ui = new Ui(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
        ui.await("Statystyki");
        ui.click("Statystyki");
        // allMatch is true on an empty array, so calling with no expected strings would return at
        // once.
        return ui.await(String.join(", ", expected), s -> java.util.Arrays.stream(expected).allMatch(s::contains));
    }

    // At noon, when a long-distance train runs: the feed has none at night.
    @Test
    public void statsTabShowsTheFiguresOfALoadedTimetableAndTheCities() throws Exception {
        // Only the hour is fixed; the date is today in the server's zone.
        server.clock = Clock.fixed(LocalDate.now(ApiServer.ZONE).atTime(12, 0).atZone(ApiServer.ZONE).toInstant(), ApiServer.ZONE);
        String screen = statsTab(server.url(), "przewoźn.", "kursów", "Wrocław", "Przewoźnicy (kursy)", "Pojazdy z GPS: ");

        assertTrue(screen, screen.contains("przewoźn."));
        assertTrue(screen, screen.contains("Pojazdy w ruchu w ciągu doby"));
        assertTrue(screen, screen.contains("Najczęściej kursujące linie"));
        assertTrue(screen, screen.contains("kursów"));
        assertTrue(screen, screen.contains("Rodzaje pojazdów (kursy)\"\n        NodeView\n          \"Kolej dalekobieżna\""));
        assertTrue(screen, screen.contains("Najwięcej odjazdów"));
        assertTrue(screen, screen.contains("Przewoźnicy (kursy)\"\n        NodeView\n          \"IC Odra\"\n          \"3\""));
        assertTrue(screen, screen.contains("Pojazdy z GPS: "));
        assertTrue(screen, screen.contains("Punktualne (do 3 min): "));
        assertTrue(screen, screen.contains("Opóźnione ponad 5 min: "));
        assertTrue(screen, screen.contains("Pociągi z danymi na żywo: 1"));
        assertTrue(screen, screen.contains("Rozkłady"));
        assertTrue(screen, screen.contains("Wrocław"));

        // Switches the tab to the national rail feed, whose counts differ: two live trains, one
        // cancelled and one diverted.
        ui.click("Polska · Kolej");
        screen = ui.await("Odwołane: 1 · objazdem: 1");
        assertTrue(screen, screen.contains("Pociągi z danymi na żywo: 2"));
    }

    @Test
    public void citiesListShowsTheErrorWhenTheServerIsDown() throws Exception {
        String url = server.url();
        // The app is pointed at the stopped server's URL, while a new server is started so that
        // the @After stop still has one to stop.
        server.stop();
        server = new ApiServer().start();
        // A fresh start: no cities from an earlier run in this process.
        app.api.FeedRepository.cities = java.util.Collections.emptyList();

        String screen = statsTab(url, "Brak połączenia z serwerem");

        assertTrue(screen, screen.contains("Brak połączenia z serwerem"));
    }
}
