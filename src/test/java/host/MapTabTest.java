/*
 * Drives the Map tab of MainActivity on a tall screen, with a new ApiServer for each test. It
 * checks what shows by reading the map's GeoJSON sources and the window's described text. Each UI
 * test calls openMap() first: it starts the activity, opens the tab and waits for the map and its
 * style, and flyToWroclaw() then centres the camera on the city. The helpers poll through
 * Launcher.settleUntil with time limits instead of fixed waits. Because TransitData's state
 * outlives the activity, stopServer() ends the composition, waits for loading to stop, and resets
 * the kind filters and the bike layer. The methods run in name order.
 */
package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.SeekBar;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.MapView;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.api.GeoPoint;
import app.map.overlay.AreaStateHolder;
import app.map.overlay.AreaStats;
import app.map.overlay.GridPolygonBuilder;
import app.map.overlay.TransitData;
import pl.telvivia.app.MainActivity;

// The Map tab's jobs, part 2, as a user tries them: a tall screen, so that the map shows above the sheet.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MapTabTest {
    private ApiServer server;
    /**
     * Stays null in onFootTheGridSpreadsAtWalkingSpeed, which never opens the map; stopServer
     * checks for that.
     */
    private MainActivity activity;
    /**
     * Set from the getMapAsync callback in openMap.
     */
    private MapLibreMap map;
    private Ui ui;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
        System.setProperty("telvivia.api.url", server.url());
    }

    @After
    public void stopServer() throws Exception {
        // The app's objects outlive the activity, and the main looper is reset after each test: end the
        // map's effects and let their loads let go of the timetable locks before it is, show every kind again, bikes off.
        if (activity != null) {
            Ui.first(activity.getWindow().getDecorView(), ui.ComposeHostView.class).disposeComposition();
            // Waits up to 10 s for TransitData.loading to turn false. The result is not asserted,
            // so a slow load still lets the resets below and the server stop run.
            Launcher.settleUntil(() -> !TransitData.loading.getValue(), 10_000);
        }
        TransitData.filters.setValue(Collections.emptySet());
        TransitData.bikesVisible.setValue(false);
        server.stop();
    }

    // Starts the app, opens the Map tab and takes the map once its style is loaded.
    private void openMap() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ui = new Ui(activity);
        ui.await("Mapa");
        ui.click("Mapa");
        MapView view = Ui.first(activity.getWindow().getDecorView(), MapView.class);
        assertNotNull(screen(), view);
        // The callback may come later, so the wait below polls up to 10 s until both the map and
        // its style are set.
        view.getMapAsync(m -> map = m);
        assertTrue(Launcher.settleUntil(() -> map != null && map.getStyle() != null, 10_000));
    }

    // Moves the camera over the centre of Wrocław, close enough for its feeds and nearby departures.
    private void flyToWroclaw() throws Exception {
        // At zoom 14 over (51.1079, 17.0385), the assert waits until the screen names Wrocław as
        // the area on the map.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(51.1079, 17.0385), 14));
        assertTrue(screen(), onScreen("Na mapie: Wrocław"));
    }

    // The whole window, sheets included.
    private String screen() {
        return String.join("\n", Launcher.describe(activity.getWindow().getDecorView()));
    }

    private List<Feature> features(String source) {
        // A null filter returns every feature of the named source. The cast throws if the source
        // is not a GeoJsonSource.
        return ((GeoJsonSource) map.getStyle().getSource(source)).querySourceFeatures(null);
    }

    // Waits until the source holds a feature passing the test.
    private boolean shows(String source, Predicate<Feature> test) throws Exception {
        return Launcher.settleUntil(() -> features(source).stream().anyMatch(test), 60_000);
    }

    private boolean onScreen(String text) throws Exception {
        return Launcher.settleUntil(() -> screen().contains(text), 30_000);
    }

    // Clicks the view showing label once it shows.
    private void click(String label) throws Exception {
        // Waits for the label in quotes, as the screen description writes view text, and prints
        // the whole screen when it is missing.
        assertTrue(label + " not on screen:\n" + screen(), onScreen("\"" + label + "\""));
        ui.click(label);
    }

    // Drags the time card's slider to the minute of the day.
    private void slideTo(int minute) throws Exception {
        SeekBar slider = Ui.first(activity.getWindow().getDecorView(), SeekBar.class);
        assertNotNull(screen(), slider);
        // The slider runs from 0 to 1000 over minutes 0 to 1439. For example, 8:00 is minute 480,
        // and round(480 / 1439 * 1000) = 334.
        int progress = Math.round(minute / 1439f * 1000);
        slider.setProgress(progress);
        // A programmatic setProgress reports fromUser as false, so the listener is also called by
        // hand with true, as a drag reports it.
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, progress, true);
        ui.idle(Ui.STEP_MS);
    }

    @Test
    public void railDisruptionsShowOnTheMapAndInTheList() throws Exception {
        openMap();
        // at its station, in Poland
        assertTrue(shows("alerts", f -> f.hasProperty("r") && ((Point) f.geometry()).latitude() > 49));

        // The button's label carries the count of disruptions, 2; clicking it lists their texts.
        click("Wszystkie (2)");

        assertTrue(screen(), onScreen("Prace torowe między Oławą a Brzegiem, opóźnienia do 15 minut."));
        assertTrue(screen(), screen().contains("Pociągi do Krakowa odjeżdżają z peronu 4."));
    }

    @Test
    public void aLateTrainGetsItsRingAndDelay() throws Exception {
        openMap();
        // At 8:00 on the slider, a late train's feature in rail-late carries the label "+7" in
        // property t.
        slideTo(8 * 60);

        assertTrue(features("rail-late").toString(), shows("rail-late", f -> "+7".equals(f.getStringProperty("t"))));
    }

    @Test
    public void bikeStationsLoadWhenSwitchedOn() throws Exception {
        openMap();
        flyToWroclaw();
        // The bikes source starts empty, so any station seen later comes from the click.
        assertTrue(features("bikes").isEmpty());

        click("Rowery");

        assertTrue(shows("bikes", f -> f.getNumberProperty("n").intValue() == 7
                && f.getNumberProperty("has").intValue() == 1 && f.hasProperty("k")));
    }

    // The station by the main station, 130 m from the rail disruption's dot there.
    @Test
    public void aTappedBikeStationShowsItsCard() throws Exception {
        openMap();
        flyToWroclaw();
        click("Rowery");
        // The station and the disruption dot must both be drawn before the tap. The tap point then
        // has both features near it, and the card must show the station.
        assertTrue(shows("bikes", f -> f.getNumberProperty("n").intValue() == 12));
        assertTrue(shows("alerts", f -> f.hasProperty("r")));

        map.performMapClick(new LatLng(51.0990, 17.0355));

        assertTrue(screen(), onScreen("Rowery: 12 \u00b7 wolne stojaki: 18"));
        assertTrue(screen(), screen().contains("ul. Piłsudskiego"));
    }

    // Once every feed of the view has its shapes and stops, whose counts the heatmap weighs.
    @Test
    public void theTransferHeatmapWhenSwitchedOn() throws Exception {
        openMap();
        flyToWroclaw();
        assertTrue(Launcher.settleUntil(() -> TransitData.getJourneys().size() >= 3
                && TransitData.getJourneys().stream().allMatch(j -> j.getSource() != null), 60_000));

        click("Natężenie");

        // w is the heat feature's weight; any positive value passes.
        assertTrue(features("heat").toString(), shows("heat", f -> f.getNumberProperty("w").intValue() > 0));
    }

    // The panel under the time card: a travel time, then a tap on the map, gives the grid and its legend;
    // switching the panel off takes them away.
    @Test
    public void theReachOfAPickedPoint() throws Exception {
        openMap();
        flyToWroclaw();
        // The slider is set to 10:00, the start that the reach legend names below.
        slideTo(10 * 60);

        click("Zasięg");
        click("30′");
        assertTrue(screen(), onScreen("Stuknij w mapę – start"));
        // The same point that MapTest's link names Rynek. The panel takes it as the start of the
        // reach.
        map.performMapClick(new LatLng(51.1093, 17.0322));

        assertTrue(shows("MapUi.reach", f -> f.hasProperty("b")));
        assertTrue(screen(), onScreen("Zasięg od 10:00"));
        assertTrue(screen(), screen().contains("do 5 min"));

        click("Zasięg");
        // Switching the panel off must clear both the grid features and the legend line.
        assertTrue(Launcher.settleUntil(() -> features("MapUi.reach").isEmpty() && !screen().contains("do 5 min"), 10_000));
    }

    // On foot alone, at 1.25 m/s: half an hour covers a disk of 2.25 km.
    @Test
    public void onFootTheGridSpreadsAtWalkingSpeed() {
        // No UI is involved: the window is set directly to 1800 s, and the builder runs on an
        // empty list. At 1.25 m/s, 1800 s covers 2250 m, so the last bin's area is π × 2.25² ≈
        // 15.90 km², matched within 1.0.
        AreaStateHolder.windowSeconds.setValue(1800);
        AreaStats stats = new GridPolygonBuilder(Collections.emptyList(), new GeoPoint(17.03, 51.11), null).run();
        assertEquals(Math.PI * 2.25 * 2.25, stats.areaPerBin[stats.areaPerBin.length - 1], 1.0);
    }

    @Test
    public void theLegendOpensFromTheMapTab() throws Exception {
        openMap();

        click("Legenda");

        assertTrue(screen(), onScreen("Stacja rowerowa z rowerami (szara – pusta)"));
        assertTrue(screen(), screen().contains("Kolej dalekobieżna"));
    }

    @Test
    public void aHiddenKindLeavesTheMap() throws Exception {
        openMap();
        flyToWroclaw();
        slideTo(10 * 60);
        // Waits for a tram vehicle first, so that hiding the kind has something to remove.
        assertTrue(shows("vehicles", f -> "tram".equals(f.getStringProperty("ck"))));

        click("Tramwaj");

        assertTrue(Launcher.settleUntil(() -> features("vehicles").stream()
                .noneMatch(f -> "tram".equals(f.getStringProperty("ck"))), 10_000));
    }

    @Test
    public void departuresNearTheMapsCentre() throws Exception {
        openMap();
        flyToWroclaw();

        // The stop name in quotes shows among the departures once the camera is over the centre.
        assertTrue(screen(), onScreen("\"Galeria Dominikańska\""));
        assertTrue(screen(), screen().contains("Odjazdy w pobliżu"));
    }

    @Test
    public void aChosenTimeTomorrowShowsItsVehicles() throws Exception {
        openMap();
        flyToWroclaw();

        click("Jutro");
        // 10:06 is minute 606, and round(606 / 1439 * 1000) = 421. Mapped back, 421 gives minute
        // 605.8, which is why the next check matches only "Jutro 10:0".
        slideTo(10 * 60 + 6);

        assertTrue(screen(), onScreen("Jutro 10:0"));
        assertTrue(shows("vehicles", f -> "145".equals(f.getStringProperty("line"))));
        // Line K runs on weekdays only: tomorrow's timetable decides whether its buses show.
        boolean weekday = LocalDate.now(ZoneId.of("Europe/Warsaw")).plusDays(1).getDayOfWeek().getValue() <= 5;
        assertEquals(weekday, features("vehicles").stream().anyMatch(f -> "K".equals(f.getStringProperty("line"))));
    }

    @Test
    public void aLineFoundBySearchIsAloneOnTheMap() throws Exception {
        openMap();
        flyToWroclaw();
        slideTo(10 * 60);
        assertTrue(shows("vehicles", f -> "2".equals(f.getStringProperty("line"))));

        click("Szukaj przystanku");
        ui.type("Linia albo przystanek", "tramwaj 8");
        click("Tramwaj 8");

        // The check needs at least one vehicle: on an empty source, allMatch alone would pass.
        assertTrue(Launcher.settleUntil(() -> !features("vehicles").isEmpty()
                && features("vehicles").stream().allMatch(f -> "8".equals(f.getStringProperty("line"))), 10_000));
    }

    @Test
    public void myLocationMovesTheCameraToTheFix() throws Exception {
        openMap();
        // The permission is granted before the tap, so the tap does not ask for it. The location
        // is set as GPS's last known one.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        setFix(50.6685, 17.9263);

        click("Moja lokalizacja");

        assertTrue(cameraAt(50.6685, 17.9263));
    }

    @Test
    public void myLocationAsksForThePermissionThenMovesTheCamera() throws Exception {
        openMap();
        setFix(51.1093, 17.0322);

        click("Moja lokalizacja");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);

        // Both steps are needed. The shadow grant changes what a permission check returns, and the
        // callback is what the activity reacts to.
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertTrue(cameraAt(51.1093, 17.0322));
    }

    private void setFix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    private boolean cameraAt(double lat, double lon) throws Exception {
        // The camera must be within 1e-6 degrees of the location and at zoom 15 or more, polled
        // for up to 10 s.
        return Launcher.settleUntil(() -> Math.abs(map.getCameraPosition().target.getLatitude() - lat) < 1e-6
                && Math.abs(map.getCameraPosition().target.getLongitude() - lon) < 1e-6 && map.getCameraPosition().zoom >= 15, 10_000);
    }
}
