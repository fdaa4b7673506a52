package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.alerts.AlertRepository;
import app.alerts.RouteController;

import app.api.FilterOptions;
import app.api.GeoPoint;
import app.api.RouteSearch;

import java.util.Set;
import java.util.function.Predicate;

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
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
        System.setProperty("telvivia.api.url", server.url());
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
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Launcher.settle();
    }

    private String screen() {
        return String.join("\n", Launcher.describe(activity.findViewById(android.R.id.content)));
    }

    // The first shown view whose text or content description matches.
    private static View find(View view, Predicate<CharSequence> matches) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((view instanceof TextView && matches.test(((TextView) view).getText()))
                || (view.getContentDescription() != null && matches.test(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Clicks the view showing matching text (or the clickable view holding it) as a user would.
    private void click(Predicate<CharSequence> matches) throws Exception {
        View view = find(activity.getWindow().getDecorView(), matches);
        assertNotNull("not on screen:\n" + screen(), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Launcher.settle();
    }

    private static Predicate<CharSequence> text(String label) {
        return label::contentEquals;
    }

    // A route card's first line, "H:MM – H:MM  ·  ...".
    private static final Predicate<CharSequence> ROUTE_CARD = s -> s.toString().matches("\\d+:\\d\\d – .*");

    @Test
    public void chosenTramRouteShowsRidesStopsWalkWaitAlertAndOneTicket() throws Exception {
        start("51.09930,17.03610~Dworzec Główny", "51.13450,17.07450~Kromera", "7:05");
        click(text("Autobusy miejskie"));
        click(ROUTE_CARD);

        String screen = screen();
        assertTrue(screen, screen.contains("\"Tramwaj\""));
        assertTrue(screen, screen.contains("\"8\""));
        assertTrue(screen, screen.contains("\"Przesiadka: "));
        assertTrue(screen, screen.matches("(?s).*\"Idź \\d+ m \\(\\d+ min\\) do: celu\".*"));
        assertTrue(screen, screen.contains("\"⚠ Objazd linii 8\""));
        assertTrue(screen, screen.contains("\"w cenie wcześniejszego biletu\""));
        assertTrue(screen, screen.contains("\"Koszt biletów\""));
        assertFalse(screen, screen.contains("\"Plac Grunwaldzki\""));

        click(text("2 przystanki po drodze"));
        screen = screen();
        assertTrue(screen, screen.contains("\"Galeria Dominikańska\""));
        assertTrue(screen, screen.contains("\"Plac Grunwaldzki\""));
    }

    @Test
    public void trainRideShowsItsLiveStateDisruptionAndFareAndThePlacesWarnings() throws Exception {
        start("51.09800,17.03640~Wrocław Główny", "50.66300,17.92700~Opole Główne", "9:35");
        click(ROUTE_CARD);

        String screen = screen();
        assertTrue(screen, screen.contains("\"PR 64103\""));
        assertTrue(screen, screen.contains("\"objazd\""));
        assertTrue(screen, screen.contains("\"⚠ Zmiana peronu\""));
        assertTrue(screen, screen.matches("(?s).*\"Koszt biletów\"\\n\\s*\"\\d+,\\d\\d zł\".*"));

        String warnings = String.valueOf(AlertRepository.INSTANCE.getWarningsFlow().getValue());
        assertTrue(warnings, warnings.contains("Silny wiatr"));
        assertTrue(warnings, warnings.contains("Intensywne opady śniegu"));
        assertFalse(warnings, warnings.contains("Oblodzenie"));
    }

    @Test
    public void aRideNoFareFileCoversShowsUnpriced() throws Exception {
        // Opole's tickets end at 60 minutes; bus 50 rides 70. (The tram test of this class switches buses off.)
        RouteController.transportModes.setValue(Set.of("tram", "bus", "rail", "coach", "ferry"));
        String link = new Uri.Builder().scheme("https").authority("routes.example").path("/traffic_timeline/")
                .appendQueryParameter("skad", "50.66300,17.92700~Opole Główne").appendQueryParameter("dokad", "50.47500,17.96500~Krapkowice")
                .appendQueryParameter("wyjazd", "9:25").build().toString();
        Ui ui = new Ui(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get());
        activity = (MainActivity) ui.activity;
        ui.await("Najszybsze");
        ui.click("Najszybsze");

        assertTrue(screen(), Launcher.settleUntil(() -> screen().matches("(?s).*\"Bez ceny:\"\\n\\s*NodeView \\(clickable\\)\\n\\s*\"Autobus 50\".*"), 30_000));
        assertFalse(screen(), screen().contains("\"Koszt biletów\""));
    }

    // A search for now applies the live train records of api/trains to the trains running then, so
    // the planner's clock is fixed here (the screen's search takes the real one) and its routes are
    // handed to the screen as its search does: at 7:40 IC 6120, 7 minutes late, boarded in Opole.
    @Test
    public void aSearchForNowShowsALiveTrainDelay() throws Exception {
        String link = new Uri.Builder().scheme("https").authority("routes.example").path("/traffic_timeline/")
                .appendQueryParameter("skad", "50.66220,17.92620~Opole Główne").appendQueryParameter("dokad", "50.06770,19.94740~Kraków Główny")
                .appendQueryParameter("wyjazd", "7:40").build().toString();
        Ui ui = new Ui(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get());
        ui.await("Najszybsze");
        RouteSearch search = new RouteSearch(new GeoPoint(17.9262, 50.6622), new GeoPoint(19.9474, 50.0677), p -> Unit.INSTANCE,
                new FilterOptions(false, null, 9, Set.of("tram", "bus", "rail", "coach", "ferry"), false), 7 * 3600 + 40 * 60);
        RouteController.setRoutes(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> search.invoke(scope, done)));
        ui.click("Najszybsze");

        ui.await("\"+7 min ");
        // the screen's refresh of the train records ends before the server stops
        assertTrue(Launcher.settleUntil(() -> !AlertRepository.INSTANCE.getTrainsByKeyFlow().getValue().isEmpty(), 30_000));
    }
}
