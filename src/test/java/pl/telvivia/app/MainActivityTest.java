package pl.telvivia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.alerts.RouteController;

import host.ApiServer;
import host.Launcher;

import java.time.LocalTime;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    private static String link(String time) {
        return new Uri.Builder().scheme("https").authority("routes.example").path("/traffic_timeline/")
                .appendQueryParameter("skad", "51.11410,17.04660~Ostrów Tumski")
                .appendQueryParameter("dokad", "51.10690,17.07730~Hala Stulecia")
                .appendQueryParameter("wyjazd", time).build().toString();
    }

    @Test
    public void deepLinkFillsTheRouteSearch() {
        String screen = Launcher.screen(Launcher.start(server, link("7:05")));

        Place origin = RouteController.getOriginPlace();
        Place destination = RouteController.getDestinationPlace();
        assertEquals("Ostrów Tumski", origin.name);
        assertEquals("Hala Stulecia", destination.name);
        assertEquals(LocalTime.of(7, 5), RouteController.departureTime.getValue());
        assertEquals(1, RouteController.timeMode.getIntValue());
        assertTrue(screen, screen.contains("[button*] Trasa"));
        assertTrue(screen, screen.contains("Ostrów Tumski"));
        assertTrue(screen, screen.contains("Hala Stulecia"));
        assertTrue(screen, screen.contains("07:05"));
    }

    @Test
    public void minutesPastTheHourAreNoTime() {
        Launcher.start(server, link("7:75"));

        assertEquals(0, RouteController.timeMode.getIntValue());
        assertEquals("Hala Stulecia", RouteController.getDestinationPlace().name);
    }
}
