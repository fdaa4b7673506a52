package host;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Starts the app against url, opens the Stats tab and returns the screen.
    private static String statsTab(String url) throws Exception {
        System.setProperty("telvivia.api.url", url);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        Launcher.settle();
        View tab = find(activity.getWindow().getDecorView(), "Statystyki");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        Launcher.settle();
        return String.join("\n", Launcher.describe(activity.findViewById(android.R.id.content)));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void statsTabShowsTheFiguresOfALoadedTimetableAndTheCities() throws Exception {
        String screen = statsTab(server.url());

        assertTrue(screen, screen.contains("przewoźn."));
        assertTrue(screen, screen.contains("Pojazdy w ruchu w ciągu doby"));
        assertTrue(screen, screen.contains("Najczęściej kursujące linie"));
        assertTrue(screen, screen.contains("kursów"));
        assertTrue(screen, screen.contains("Rozkłady"));
        assertTrue(screen, screen.contains("Wrocław"));
    }

    @Test
    public void citiesListShowsTheErrorWhenTheServerIsDown() throws Exception {
        String url = server.url();
        server.stop();
        server = new ApiServer().start();
        // A fresh start: no cities from an earlier run in this process.
        app.api.FeedRepository.cities = java.util.Collections.emptyList();

        String screen = statsTab(url);

        assertTrue(screen, screen.contains("Brak połączenia z serwerem"));
    }
}
