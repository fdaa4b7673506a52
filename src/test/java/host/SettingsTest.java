/*
 * Checks the settings sheet and what it keeps, by starting MainActivity under Robolectric against
 * a local API server and reading the screen's text through Ui: the update offer, its download and
 * install intent, the failure and retry shown when the server cannot be reached, back handling,
 * and that the theme and the route-label toggle outlive a restart. Every step waits through start
 * or click for a given text, so each assertion runs only after the screen has caught up with the
 * step before it.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.telvivia.app.App;
import pl.telvivia.app.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ApiServer server;
    private Ui ui;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
        System.setProperty("telvivia.api.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // Starts the app and lets it run until the screen shows expected.
    private void start(String expected) throws Exception {
        ui = new Ui(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
        ui.await(expected);
    }

    // Clicks the view showing label as a user would, then runs until the screen shows expected.
    private void click(String label, String expected) throws Exception {
        ui.click(label);
        ui.await(expected);
    }

    @Test
    public void newerReleaseIsOfferedDownloadedAndInstalled() throws Exception {
        // Lets the package manager report that installs may be requested, so the flow can go on to
        // the install intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setCanRequestPackageInstalls(true);
        start("Dostępna wersja 0.5.0");

        click("Ustawienia i informacje", "Nowa wersja 0.5.0");
        click("Pobierz i zainstaluj", "Wersja 0.5.0 pobrana.");
        // Any screen contains the empty string, so this waits for nothing beyond the click itself.
        click("Zainstaluj", "");

        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertEquals("app-0.5.0.apk", apk.getName());
        // The saved file must be as long as the server's release file, so the whole download was
        // written.
        assertEquals(new File("stubs/data/release/app-0.5.0.apk").length(), apk.length());
    }

    @Test
    public void unreachableServerShowsTheFailureAndItsRetry() throws Exception {
        // A server started and stopped at once leaves a URL on which nothing answers, so the app's
        // requests fail.
        ApiServer stopped = new ApiServer().start();
        System.setProperty("telvivia.api.url", stopped.url());
        stopped.stop();
        start("Ustawienia i informacje");
        click("Ustawienia i informacje", "Nie udało się: ");

        assertNotNull(ui.find("Spróbuj ponownie"));
    }

    // Back closes the settings sheet; with nothing open over the screen, back finishes the activity.
    @Test
    public void backClosesTheSettingsThenLeaves() throws Exception {
        start("Ustawienia i informacje");
        click("Ustawienia i informacje", "Ciemny");

        ui.activity.onBackPressed();
        ui.await("the route tab without settings", s -> !s.contains("Ciemny") && s.contains("\"Zamień\""));
        // The first back only closes the sheet; the second finishes the activity.
        assertTrue(!ui.activity.isFinishing());

        ui.activity.onBackPressed();
        assertTrue(ui.activity.isFinishing());
    }

    @Test
    public void darkThemeSurvivesARestart() throws Exception {
        start("Ustawienia i informacje");
        click("Ustawienia i informacje", "Ciemny");
        // Ui's dump marks the selected choice with "[x]", so this waits until Ciemny is shown as
        // selected.
        click("Ciemny", "[x] \"\"\n            \"Ciemny\"");
        // Resetting the in-memory value means only the restart below, reading what was stored, can
        // bring it back to 2.
        settings.ThemeSettings.themeMode.setIntValue(0);

        ((App) RuntimeEnvironment.getApplication()).onCreate();

        assertEquals(2, settings.ThemeSettings.themeMode.getIntValue());
    }

    @Test
    public void sameVersionOnTheServerIsUpToDate() throws Exception {
        android.content.pm.PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0);
        // Registers version code 50 as the installed app's own, so the server's release is not
        // newer and no 0.5.0 is offered.
        info.setLongVersionCode(50);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        start("Ustawienia i informacje");
        click("Ustawienia i informacje", "Masz najnowszą wersję.");

        assertTrue(ui.screen(), !ui.screen().contains("0.5.0"));
    }

    @Test
    public void routeLabelToggleSurvivesARestart() throws Exception {
        ui = new Ui(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "https://routes.example/traffic_timeline/?skad=51.1079,17.0385~Wroc%C5%82aw&dokad=51.1077,17.0617~Politechnika%20Wroc%C5%82awska&wyjazd=7:05")))
                .setup().get());
        ui.await("Wzdłuż linii");
        click("Wzdłuż linii", "[x] \"\"\n          \"Wzdłuż linii\"");
        // Cleared in memory, so only loading the stored choice on the next start can set it true
        // again.
        app.alerts.RouteController.showAlong.setValue(false);

        start("Ustawienia i informacje");

        // Polls the flag for up to 20 seconds while the new activity starts.
        assertTrue(Launcher.settleUntil(app.alerts.RouteController::getShowAlong, 20_000));
    }
}
