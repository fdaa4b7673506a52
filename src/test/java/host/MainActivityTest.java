/*
 * Starts MainActivity from a route link and checks that the link's query fills RouteController's
 * origin, destination, departure time and time mode. Each test gets a new ApiServer. start()
 * points the app at it, launches the activity with an ACTION_VIEW intent and waits through Ui
 * until the expected text shows. link() builds the link with each place as "lat,lon~name" and the
 * departure as an "h:mm" string. A link with an invalid time still fills the places but leaves the
 * time mode at 0.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.alerts.RouteController;

import java.time.LocalTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.telvivia.app.MainActivity;
import pl.telvivia.app.data.Place;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Starts MainActivity from the link, as the launcher does, and returns the screen's lines once they show expected.
    private String start(String link, String expected) throws Exception {
        // Set on every start, because each test starts a new server.
        System.setProperty("telvivia.api.url", server.url());
        return new Ui(Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()).await(expected);
    }

    private static String link(String time) {
        return new Uri.Builder().scheme("https").authority("routes.example").path("/traffic_timeline/")
                .appendQueryParameter("skad", "51.11410,17.04660~Ostrów Tumski")
                .appendQueryParameter("dokad", "51.10690,17.07730~Hala Stulecia")
                .appendQueryParameter("wyjazd", time).build().toString();
    }

    @Test
    public void deepLinkFillsTheRouteSearch() throws Exception {
        String screen = start(link("7:05"), "Wyjazd 7:05");

        Place origin = RouteController.getOriginPlace();
        Place destination = RouteController.getDestinationPlace();
        assertEquals("Ostrów Tumski", origin.name);
        assertEquals("Hala Stulecia", destination.name);
        // With a valid time read from the link, timeMode is 1. The next test shows it stays 0 when
        // the time cannot be read.
        assertEquals(LocalTime.of(7, 5), RouteController.departureTime.getValue());
        assertEquals(1, RouteController.timeMode.getIntValue());
        // Screen lines show view text in quotes, with "(clickable)" after views that take clicks.
        assertTrue(screen, screen.contains("\"Trasa\" (clickable)"));
        assertTrue(screen, screen.contains("Ostrów Tumski"));
        assertTrue(screen, screen.contains("Hala Stulecia"));
        assertTrue(screen, screen.contains("Wyjazd 7:05"));
    }

    @Test
    public void minutesPastTheHourAreNoTime() throws Exception {
        // 75 is not a valid minute, so no time is taken. The wait is for the destination name,
        // which still shows.
        start(link("7:75"), "Hala Stulecia");

        assertEquals(0, RouteController.timeMode.getIntValue());
        assertEquals("Hala Stulecia", RouteController.getDestinationPlace().name);
    }
}
