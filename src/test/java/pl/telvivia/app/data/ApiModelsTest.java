package pl.telvivia.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;

/** Decodes each API answer through the models' own serializers, with ApiClient's Json settings. */
public class ApiModelsTest {

    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setExplicitNulls(false);
        builder.setCoerceInputValues(true);
        return Unit.INSTANCE;
    });

    @SuppressWarnings("unchecked")
    private static <T> T decode(Object serializer, String text) {
        return JSON.decodeFromString((DeserializationStrategy<T>) serializer, text.replace('\'', '"'));
    }

    @Test
    public void citiesWithFeedsDecodeWithTheirDefaults() {
        CitiesResponse response = decode(CitiesResponse.Companion.serializer(), "{'cities':["
                + "{'id':'wro','name':'Wrocław','region':'dolnośląskie','kind':'city','country':'pl',"
                + "'center':[17.03,51.11],'zoom':12.5,'extra':1,'feeds':["
                + "{'id':'tram','name':'Tramwaje','desc':'MPK','color':'#c00','rail':false,'default':true,"
                + "'avail':false,'live':{'gps':true},'agencies':['MPK']},"
                + "{'id':'bus','name':'Autobusy'}]},"
                + "{'id':'pl','name':'Polska','kind':null}]}");
        City wro = response.cities.get(0);
        assertEquals(Arrays.asList(17.03, 51.11), wro.center);
        assertEquals(12.5, wro.zoom, 0.0);
        Feed tram = wro.feeds.get(0);
        assertEquals("#c00", tram.color);
        assertTrue(tram.defaultFlag);
        assertFalse(tram.available);
        assertEquals("{\"gps\":true}", tram.live.toString());
        assertEquals(Collections.singletonList("MPK"), tram.agencies);

        Feed bus = wro.feeds.get(1);
        assertEquals("", bus.desc);
        assertNull(bus.color);
        assertFalse(bus.rail);
        assertFalse(bus.defaultFlag);
        assertTrue(bus.available);
        assertNull(bus.live);
        assertTrue(bus.agencies.isEmpty());

        City country = response.cities.get(1);
        assertEquals("", country.region);
        assertEquals("city", country.kind);
        assertEquals("pl", country.country);
        assertTrue(country.center.isEmpty());
        assertEquals(11.0, country.zoom, 0.0);
        assertTrue(country.feeds.isEmpty());
        assertTrue(decode(CitiesResponse.Companion.serializer(), "{}").equals(
                decode(CitiesResponse.Companion.serializer(), "{'cities':[]}")));
    }

    @Test
    public void missingRequiredKeysFail() {
        assertThrows(MissingFieldException.class, () -> decode(City.Companion.serializer(), "{'id':'wro'}"));
        assertThrows(MissingFieldException.class, () -> decode(Feed.Companion.serializer(), "{'name':'Tramwaje'}"));
        assertThrows(MissingFieldException.class, () -> decode(Place.Companion.serializer(), "{'name':'Rynek','sub':'Wrocław'}"));
        assertThrows(MissingFieldException.class, () -> decode(Release.Companion.serializer(), "{'version':'1.2'}"));
        assertThrows(MissingFieldException.class, () -> decode(WarnPlace.Companion.serializer(), "{'warnings':[]}"));
    }

    @Test
    public void cityAlertsDecodeAndTellWhetherActive() {
        long now = System.currentTimeMillis() / 1000;
        CityAlertsResponse response = decode(CityAlertsResponse.Companion.serializer(), "{'alerts':["
                + "{'id':'a1','header':'Objazd linii 5','url':null,'periods':[[" + (now - 60) + ",0]],'lines':['5']},"
                + "{'id':'a2','header':'Zakończono objazd','periods':[]},"
                + "{'id':'a3','header':'Remont','periods':[[" + (now - 600) + "," + (now - 60) + "],[" + (now + 60) + ",null]]}]}");
        CityAlert running = response.alerts.get(0);
        assertNull(running.url);
        assertEquals("", running.desc);
        assertEquals(Collections.singletonList("5"), running.lines);
        assertTrue(running.isActive());
        assertFalse(response.alerts.get(1).isActive());
        assertEquals(Arrays.asList(now + 60, null), response.alerts.get(2).periods.get(1));
        assertFalse(response.alerts.get(2).isActive());
    }

    @Test
    public void disruptionsGeocodeAndWalkDecode() {
        DisruptionsResponse disruptions = decode(DisruptionsResponse.Companion.serializer(),
                "{'enabled':true,'disruptions':[{'id':42,'type':'closure','message':'Zamknięty tor',"
                        + "'to':'Opole','stations':['Brzeg','Opole'],'runs':3},{}]}");
        assertTrue(disruptions.enabled);
        RailDisruption first = (RailDisruption) disruptions.disruptions.get(0);
        assertEquals("42", first.id.toString());
        assertNull(first.from);
        assertEquals("Opole", first.to);
        assertEquals(3, first.runs);
        RailDisruption empty = (RailDisruption) disruptions.disruptions.get(1);
        assertNull(empty.id);
        assertEquals("", empty.type);
        assertTrue(empty.stations.isEmpty());

        GeoResponse geo = decode(GeoResponse.Companion.serializer(), "{'results':[{'name':'Rynek','pos':[51.11,17.03]}]}");
        Place place = (Place) geo.results.get(0);
        assertEquals("", place.sub);
        assertEquals(51.11, place.toLatLng().lat, 0.0);
        assertEquals(17.03, place.toLatLng().lng, 0.0);

        WalkResponse walk = decode(WalkResponse.Companion.serializer(), "{'path':[[17.0,51.1],[17.01,51.1]],'m':700}");
        assertEquals(Arrays.asList(17.01, 51.1), walk.path.get(1));
        assertEquals(Integer.valueOf(700), walk.margin);
        WalkResponse noWalk = decode(WalkResponse.Companion.serializer(), "{'m':null}");
        assertTrue(noWalk.path.isEmpty());
        assertNull(noWalk.margin);
    }

    @Test
    public void releaseTrainsAndWarningsDecode() {
        Release release = ((ReleaseResponse) decode(ReleaseResponse.Companion.serializer(),
                "{'release':{'version':'1.2','code':12,'size':3000000000}}")).release;
        assertEquals(12, release.code);
        assertEquals(3000000000L, release.size);
        assertEquals("", release.notes);
        assertNull(release.published);
        assertNull(((ReleaseResponse) decode(ReleaseResponse.Companion.serializer(), "{'release':null}")).release);

        Map trains = ((TrainsResponse) decode(TrainsResponse.Companion.serializer(),
                "{'trains':{'IC|1301':{'cancelled':false,'detour':true,'stops':[[100,null],[null]]}}}")).trains;
        TrainRec train = (TrainRec) trains.get("IC|1301");
        assertTrue(train.detour);
        assertEquals(Arrays.asList(100, null), train.stops.get(0));
        assertTrue(((TrainsResponse) decode(TrainsResponse.Companion.serializer(), "{}")).trains.isEmpty());

        Warnings warnings = decode(Warnings.Companion.serializer(),
                "{'places':[{'county':{'name':'wrocławski'},'warnings':[{'event':'Burze','level':2},{'to':'2026-12-19'}]}]}");
        assertEquals("", warnings.attribution);
        WarnPlace place = (WarnPlace) warnings.places.get(0);
        assertEquals("wrocławski", place.county.name);
        List<Warning> list = place.warnings;
        assertEquals(2, list.get(0).level);
        assertNull(list.get(0).to);
        assertEquals("", list.get(1).event);
        assertEquals(0, list.get(1).level);
        assertEquals("2026-12-19", list.get(1).to);
    }
}
