package host;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.SeekBar;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;

import pl.telvivia.app.MainActivity;

/**
 * The map's jobs from one start of the app (the map's state lives in app-wide objects): the route
 * a link plans drawn on the map, then the Map tab over Wrocław with its live vehicles, a tapped
 * vehicle's card, a tapped stop's departures and a departure's trip, and the network lines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapTest.TextCanvas.class)
public class MapTest {
    private static final long LIMIT_MS = 30_000;
    private ApiServer server;
    private Ui ui;
    private MapLibreMap map;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
        System.setProperty("telvivia.api.url", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private List<Feature> features(String source) {
        return ((GeoJsonSource) map.getStyle().getSource(source)).querySourceFeatures(null);
    }

    private boolean has(String source, String property, String value) {
        for (Feature f : features(source)) {
            if (value.equals(f.getStringProperty(property))) {
                return true;
            }
        }
        return false;
    }

    // Canvas keeping the text drawn on a bitmap in the bitmap's description, so that a map label can be read.
    @Implements(Canvas.class)
    public static class TextCanvas extends ShadowLegacyCanvas {
        @Implementation
        protected void drawText(String text, float x, float y, Paint paint) {
            super.drawText(text, x, y, paint);
            appendDescription(text);
        }
    }

    // The text of the journey's name label of priority prio (0 the origin, 1 the destination).
    private String label(double prio) {
        for (Feature f : features("journey")) {
            if ("name".equals(f.getStringProperty("kind")) && f.getNumberProperty("prio").doubleValue() == prio) {
                return shadowOf(map.getStyle().getImage(f.getStringProperty("img"))).getDescription();
            }
        }
        return "";
    }

    // A tap on the map where the feature lies.
    private void tap(Feature feature) {
        Point at = (Point) feature.geometry();
        map.performMapClick(new LatLng(at.latitude(), at.longitude()));
    }

    private Map<String, String> gpsPositions() {
        Map<String, String> out = new HashMap<>();
        for (Feature f : features("vehicles")) {
            if (f.hasProperty("gps")) {
                out.put(f.getStringProperty("gps"), f.geometry().toJson());
            }
        }
        return out;
    }

    private boolean moved(Map<String, String> before) {
        for (Map.Entry<String, String> now : gpsPositions().entrySet()) {
            if (before.containsKey(now.getKey()) && !before.get(now.getKey()).equals(now.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void mapJobsFromOneStart() throws Exception {
        String link = new Uri.Builder().scheme("https").authority("routes.example").path("/traffic_timeline/")
                .appendQueryParameter("skad", "51.10930,17.03220~Rynek")
                .appendQueryParameter("dokad", "51.11160,17.05830~Plac Grunwaldzki")
                .appendQueryParameter("wyjazd", "12:00").build().toString();
        ui = new Ui(Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get());
        MapLibreMap[] ready = new MapLibreMap[1];
        Ui.first(ui.activity.findViewById(android.R.id.content), MapView.class).getMapAsync(m -> ready[0] = m);
        assertTrue(Launcher.settleUntil(() -> ready[0] != null && ready[0].getStyle() != null, LIMIT_MS));
        map = ready[0];

        // The planned journey: the chosen trip's line drawn, with its end labels at their clock times.
        ui.await("Najszybsze");
        ui.click("Najszybsze");
        assertTrue(ui.screen(), Launcher.settleUntil(() -> has("journey", "kind", "ride") || has("journey", "kind", "straight"), LIMIT_MS));
        assertTrue(label(0), label(0).matches("(?s).*Rynek  1[12]:\\d\\d"));
        assertTrue(label(1), label(1).matches("(?s).*Plac Grunwaldzki  1[12]:\\d\\d"));

        // The Map tab over Wrocław: its feeds, and GPS vehicles that move between two reads. The live
        // feed runs as at noon, whatever the hour: at night a lone bus may lie outside the view.
        ZonedDateTime noon = LocalDate.now(ApiServer.ZONE).atTime(12, 0).atZone(ApiServer.ZONE);
        server.clock = Clock.offset(Clock.system(ApiServer.ZONE), Duration.between(ZonedDateTime.now(ApiServer.ZONE), noon));
        ui.click("Mapa");
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(51.107, 17.04), 13.5));
        ui.await("Na mapie: Wrocław");
        assertTrue(Launcher.settleUntil(() -> !gpsPositions().isEmpty(), LIMIT_MS));
        Map<String, String> first = gpsPositions();
        assertTrue(first.toString(), Launcher.settleUntil(() -> moved(first), LIMIT_MS));

        // A tapped GPS vehicle: its card.
        tap(features("vehicles").get(0));
        ui.await("Pojazd nr ");

        // With the time card at 10:00 the vehicles keep the timetable: a tapped one's trip line and card.
        SeekBar slider = Ui.first(ui.activity.getWindow().getDecorView(), SeekBar.class);
        slider.setProgress(Math.round(600 / 1439f * 1000));
        shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, slider.getProgress(), true);
        assertTrue(Launcher.settleUntil(() -> !features("vehicles").isEmpty() && gpsPositions().isEmpty(), LIMIT_MS));
        // A frame under way when the slider moved may draw the vehicles at the old time: tap one of a later frame.
        Launcher.settleUntil(() -> false, 1_000);
        Feature scheduled = features("vehicles").get(0);
        tap(scheduled);
        ui.await("its trip card", s -> s.contains("\"" + scheduled.getStringProperty("line") + "  \u2192 ") && !s.contains("Pojazd nr "));
        assertTrue(Launcher.settleUntil(() -> has("trip", "kind", "rest") && has("trip", "kind", "stop"), LIMIT_MS));
        map.performMapClick(new LatLng(51.2, 17.2));
        assertTrue(Launcher.settleUntil(() -> features("trip").isEmpty(), LIMIT_MS));

        // A tapped stop (vehicles hidden, so the tap finds the stop): its departures; a tapped
        // departure: its trip on the map and its card.
        ui.click("Pojazdy");
        assertTrue(Launcher.settleUntil(() -> features("vehicles").isEmpty(), LIMIT_MS));
        Feature rynek = null;
        for (Feature f : features("stops")) {
            if ("Rynek".equals(f.getStringProperty("nm"))) {
                rynek = f;
            }
        }
        assertTrue(features("stops").toString(), rynek != null && "st-tram".equals(rynek.getStringProperty("ic")));
        tap(rynek);
        ui.await("Rynek's departures", s -> s.contains("\"Rynek\"") && s.contains("\"Plac Grunwaldzki\""));
        ui.click("Plac Grunwaldzki");
        ui.await("2  \u2192 Plac Grunwaldzki");
        assertTrue(Launcher.settleUntil(() -> has("trip", "kind", "rest") && has("trip", "kind", "stop"), LIMIT_MS));

        // The network lines, when toggled on.
        assertTrue(features("network").isEmpty());
        ui.click("Sieć tras");
        assertTrue(Launcher.settleUntil(() -> features("network").size() >= 3, LIMIT_MS));
    }
}
