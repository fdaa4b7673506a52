package host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.alerts.AlertRepository;
import app.alerts.RouteController;

import app.api.FilterOptions;
import app.api.GeoPoint;
import app.api.RouteSearch;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.telvivia.app.MainActivity;

/** A chosen route's details: its legs, stops, walks, waits, live train state, alerts, warnings and fares. */
@RunWith(RobolectricTestRunner.class)
public class RouteDetailsTest {
    private ApiServer server;
    private Ui ui;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
        System.setProperty("telvivia.api.url", server.url());
        // as on a fresh start of the app: the tests of this class share its objects
        AlertRepository.INSTANCE.getLastFetchByCity().clear();
        AlertRepository.INSTANCE.setLastRefreshMillis(0);
        AlertRepository.INSTANCE.setLastPollMillis(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Opens the route screen from a deep link between two "lat,lon~name" places leaving at time.
    private void start(String from, String to, String time) throws Exception {
        String link = new Uri.Builder().scheme("https").authority("routes.example").path("/traffic_timeline/")
                .appendQueryParameter("skad", from).appendQueryParameter("dokad", to)
                .appendQueryParameter("wyjazd", time).build().toString();
        ui = new Ui(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get());
    }

    // A route card's first line, "H:MM – H:MM  ·  ...".
    private static final Pattern ROUTE_CARD = Pattern.compile("\"(\\d+:\\d\\d – [^\"]*)\"");

    // Waits for the search's route cards and clicks the first.
    private void chooseFirstRoute() throws Exception {
        Matcher card = ROUTE_CARD.matcher(ui.await("route cards", s -> !(Boolean) RouteController.loading.getValue()
                && !RouteController.getRoutes().isEmpty() && ROUTE_CARD.matcher(s).find()));
        card.find();
        ui.click(card.group(1));
    }

    @Test
    public void chosenTramRouteShowsRidesStopsWalkWaitAlertAndOneTicket() throws Exception {
        start("51.09930,17.03610~Dworzec Główny", "51.13450,17.07450~Kromera", "7:05");
        ui.await("Autobusy miejskie");
        ui.click("Autobusy miejskie");
        chooseFirstRoute();

        String screen = ui.await("the ride's alert and fare", s -> s.contains("\"⚠ Objazd linii 8\"") && s.contains("\"Koszt biletów\""));
        assertTrue(screen, screen.contains("\"Tramwaj\""));
        assertTrue(screen, screen.contains("\"8\""));
        assertTrue(screen, screen.contains("\"Przesiadka: "));
        assertTrue(screen, screen.matches("(?s).*\"Idź \\d+ m \\(\\d+ min\\) do: celu\".*"));
        assertTrue(screen, screen.contains("\"w cenie wcześniejszego biletu\""));
        assertFalse(screen, screen.contains("\"Plac Grunwaldzki\""));

        ui.click("2 przystanki po drodze");
        screen = ui.await("\"Plac Grunwaldzki\"");
        assertTrue(screen, screen.contains("\"Galeria Dominikańska\""));
    }

    @Test
    public void trainRideShowsItsLiveStateDisruptionAndFareAndThePlacesWarnings() throws Exception {
        start("51.09800,17.03640~Wrocław Główny", "50.66300,17.92700~Opole Główne", "9:35");
        chooseFirstRoute();

        String screen = ui.await("the train's state and fare", s -> s.contains("\"objazd\"") && s.contains("\"Koszt biletów\"") && s.contains("Silny wiatr"));
        assertTrue(screen, screen.contains("\"PR 64103\""));
        assertTrue(screen, screen.contains("\"⚠ Zmiana peronu\""));
        assertTrue(screen, screen.matches("(?s).*\"Koszt biletów\"\\n\\s*\"20,00 zł\".*"));

        assertTrue(screen, screen.matches("(?s).*\"⚠ Wrocław: Silny wiatr, stopień 1, do \\d+\\.\\d\\d \\d\\d:\\d\\d\".*"));
        assertTrue(screen, screen.contains("\"⚠ Opole: Intensywne opady śniegu, stopień 2, do "));
        assertFalse(screen, screen.contains("Oblodzenie"));
    }

    @Test
    public void aRideNoFareFileCoversShowsUnpriced() throws Exception {
        // Opole's tickets end at 60 minutes; bus 50 rides 70. (The tram test of this class switches buses off.)
        RouteController.transportModes.setValue(Set.of("tram", "bus", "rail", "coach", "ferry"));
        start("50.66300,17.92700~Opole Główne", "50.47500,17.96500~Krapkowice", "9:25");
        ui.await("Najszybsze");
        ui.click("Najszybsze");

        String screen = ui.await("\"Bez ceny:\"", s -> s.matches("(?s).*\"Bez ceny:\"\\n\\s*NodeView \\(clickable\\)\\n\\s*\"Autobus 50\".*"));
        assertFalse(screen, screen.contains("\"Koszt biletów\""));
    }

    // A search for now applies the live train records of api/trains to the trains running then, so
    // the planner's clock is fixed here (the screen's search takes the real one) and its routes are
    // handed to the screen as its search does: at 7:40 IC 6120, 7 minutes late, boarded in Opole.
    @Test
    public void aSearchForNowShowsALiveTrainDelay() throws Exception {
        start("50.66220,17.92620~Opole Główne", "50.06770,19.94740~Kraków Główny", "7:40");
        ui.await("Najszybsze");
        RouteSearch search = new RouteSearch(new GeoPoint(17.9262, 50.6622), new GeoPoint(19.9474, 50.0677), p -> Unit.INSTANCE,
                new FilterOptions(false, null, 9, Set.of("tram", "bus", "rail", "coach", "ferry"), false), 7 * 3600 + 40 * 60);
        RouteController.setRoutes(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> search.invoke(scope, done)));
        ui.click("Najszybsze");

        ui.await("\"+7 min ");
    }
}
