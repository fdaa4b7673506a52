/*
 * Holds the trip planner's shared state as observable holders in static fields, and starts the
 * searches that fill it. requestRoutes reads the places, time mode, departure time, limit,
 * transport modes and wheelchair flag. It then clears the previous result and selection, and
 * launches a ConnectionSearchJob in the class's own scope, cancelling the earlier load.
 * selectRoute toggles the selected index and launches a refresh job for the chosen trip.
 * parsePlace and formatPlace convert a Place to and from the text form "lat,lng~name".
 */
package app.alerts;

import android.content.Context;

import app.api.DefaultFunctions;
import app.api.FilterOptions;
import app.api.FunctionTable;
import app.api.Trip;

import collect.ListFactory;
import collect.ListUtils;
import kotlin.collections.EmptyList;
import collect.SetFactory;

import jobs.CancellableTask;
import jobs.CoroutineScopes;
import jobs.DispatcherPool;
import jobs.LaunchedTask;
import jobs.RootTask;


import kotlin.jvm.internal.Intrinsics;

import scheduling.WorkerDispatcher;

import scopes.ContextDefaults;
import scopes.TaskScope;

import state.ColorProvider;
import state.ColorState;
import state.ComposerSetters;
import state.IntHolder;

import text.DoubleParser;
import text.StringUtils;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import pl.telvivia.app.data.Place;

public final class RouteController {
    public static final RouteController INSTANCE = new RouteController();

    public static final ColorState originPlace = ComposerSetters.stateOf(null, ColorProvider.INSTANCE);

    public static final ColorState destinationPlace = ComposerSetters.stateOf(null, ColorProvider.INSTANCE);

    /**
     * timeMode 0 means no departure time is used. Any nonzero value uses departureTime when one is
     * picked, and the value 2 also makes the search scheduled.
     */
    public static final IntHolder timeMode = ComposerSetters.intStateOf(0);

    public static final ColorState departureTime = ComposerSetters.stateOf(null, ColorProvider.INSTANCE);

    /**
     * The result limit starts at 9, and ChoiceAction kind 0 overwrites it.
     */
    public static final IntHolder resultLimit = ComposerSetters.intStateOf(9);

    /**
     * All five transport types are selected at start, and the set is passed into FilterOptions as
     * it is.
     */
    public static final ColorState transportModes = ComposerSetters.stateOf(SetFactory.setOf(new String[]{"tram", "bus", "rail", "coach", "ferry"}), ColorProvider.INSTANCE);

    public static final ColorState wheelchairOnly = ComposerSetters.stateOf(false, ColorProvider.INSTANCE);

    public static final ColorState routes = ComposerSetters.stateOf(EmptyList.INSTANCE, ColorProvider.INSTANCE);

    /**
     * These fields are declared here but assigned in the static block below, after the fields that
     * have inline initializers.
     */
    public static final ColorState loading;
    public static final ColorState statusMessage;
    public static final IntHolder selectedIndex;

    public static final ColorState expandedRoute;

    public static final IntHolder sortMode;

    public static final ColorState showLabels;

    public static final ColorState showTimes;

    public static final ColorState showInner;

    public static final ColorState showAlong;

    public static LaunchedTask loadJob;
    /**
     * The scope is built in the static block, and both requestRoutes and selectRoute launch their
     * jobs in it.
     */
    public static final TaskScope scope;
    public static int requestId;
    // Bumped when the selected trip's shapes and walks have been loaded, so the screen draws them again.
    public static final IntHolder refreshCount = ComposerSetters.intStateOf(0);

    /**
     * Writes the four label toggles under fixed keys in the "routeLabels" preferences, and apply()
     * saves them without blocking the caller.
     */
    public static void saveLabelSettings(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ctx.getSharedPreferences("routeLabels", 0).edit().putBoolean("labels", getShowLabels()).putBoolean("times", getShowTimes()).putBoolean("inner", getShowInner()).putBoolean("along", getShowAlong()).apply();
    }

    public static void requestRoutes() {
        Place origin = getOriginPlace();
        if (origin != null) {
            Place dest = getDestinationPlace();
            if (dest != null) {
                // Cancels the earlier search first, because loadJob is replaced below by the new
                // job.
                CancellableTask running = loadJob;
                if (running != null) {
                    running.cancel(null);
                }

                // The old routes, selection and expanded route are cleared, and loading is set,
                // before the job starts. As a result the list shows the loading row instead of
                // stale results.
                setRoutes(EmptyList.INSTANCE);
                selectedIndex.setIntValue(-1);
                expandedRoute.setValue(null);
                loading.setValue(true);
                statusMessage.setValue("Wczytywanie rozkładów…");
                Integer departSeconds = null;
                // Example: timeMode 2 with 08:30 picked gives scheduled true and departSeconds
                // 30600. timeMode 1 gives scheduled false with the same seconds. timeMode 0, or no
                // time picked, leaves departSeconds null.
                boolean scheduled = timeMode.getIntValue() == 2;
                if (timeMode.getIntValue() != 0) {
                    LocalTime localTime = (LocalTime) departureTime.getValue();
                    if (localTime != null) {
                        departSeconds = localTime.toSecondOfDay();
                    }
                }

                int route_limit = resultLimit.getIntValue();
                Set types = (Set) transportModes.getValue();
                boolean wheelchair = (Boolean) wheelchairOnly.getValue();
                FilterOptions options = new FilterOptions(scheduled, departSeconds, route_limit, types, wheelchair);
                ConnectionSearchJob searchJob = new ConnectionSearchJob(origin, dest, options, null);
                // The launched job is kept in loadJob so that the next call can cancel it.
                loadJob = CoroutineScopes.launch(scope, null, null, searchJob, 3);
            }
        }
    }

    /**
     * Selecting the index that is already selected deselects it by setting -1. The expanded route
     * is reset either way.
     */
    public static void selectRoute(int index) {
        if (selectedIndex.getIntValue() == index) {
            index = -1;
        }

        selectedIndex.setIntValue(index);
        expandedRoute.setValue(null);
        Trip trip = (Trip) ListUtils.getOrNull(getRoutes(), selectedIndex.getIntValue());
        if (trip != null) {
            RefreshStopsAndCountJob refreshJob = new RefreshStopsAndCountJob(trip, null);
            CoroutineScopes.launch(scope, null, null, refreshJob, 3);
        }
    }

    public static Place getOriginPlace() {
        return (Place) originPlace.getValue();
    }

    public static Place getDestinationPlace() {
        return (Place) destinationPlace.getValue();
    }

    public static List getRoutes() {
        return (List) routes.getValue();
    }

    public static int getSelectedIndex() {
        return selectedIndex.getIntValue();
    }

    public static boolean getShowLabels() {
        return (Boolean) showLabels.getValue();
    }

    public static boolean getShowTimes() {
        return (Boolean) showTimes.getValue();
    }

    public static boolean getShowInner() {
        return (Boolean) showInner.getValue();
    }

    public static boolean getShowAlong() {
        return (Boolean) showAlong.getValue();
    }

    /**
     * routes must not be null, and the check throws before the state changes.
     */
    public static void setRoutes(List routes) {
        Intrinsics.checkNotNullParameter(routes, "<set-?>");
        RouteController.routes.setValue(routes);
    }

    // Parses "lat,lng~name"; the name part is optional.
    public static final Place parsePlace(String raw) {
        if (raw == null) {
            return null;
        } else {
            List coordinatePart = StringUtils.split(raw, new char[]{'~'}, 2, 2);
            Iterable coordinateTexts = StringUtils.split((CharSequence) coordinatePart.get(0), new char[]{','}, 0, 6);

            List coords = new ArrayList();
            Iterator textIterator = coordinateTexts.iterator();
            while (textIterator.hasNext()) {
                Object element = textIterator.next();
                Double coordinate = DoubleParser.toDoubleOrNull((String) element);
                if (coordinate != null) {
                    coords.add(coordinate);
                }
            }


            // Parts that fail to parse are dropped, so the input is accepted only when exactly two
            // numbers remain. "52.1,21.0~Home" gives a Place, while "52.1,x" or "1,2,3" gives
            // null.
            if (coords.size() != 2) {
                return null;
            } else {
                String name = (String) ListUtils.getOrNull(coordinatePart, 1);
                if (name != null && !StringUtils.isBlank(name)) {

                } else {
                    // A missing or blank name part falls back to the fixed default label.
                    name = "Punkt na mapie";
                }

                return new Place(ListFactory.listOf(new Double[]{(Double) coords.get(0), (Double) coords.get(1)}), name);
            }
        }
    }

    /**
     * Writes five decimals in Locale.ROOT, so the separator is always '.', which is the form
     * parsePlace reads back. Example: 52.2297 and 21.0122 named Home give
     * "52.22970,21.01220~Home".
     */
    public static final String formatPlace(Place place) {
        return String.format(Locale.ROOT, "%.5f,%.5f", Arrays.copyOf(new Object[]{Double.valueOf(place.toLatLng().lat), Double.valueOf(place.toLatLng().lng)}, 2)) + "~" + place.name;
    }

    static {
        loading = ComposerSetters.stateOf(false, ColorProvider.INSTANCE);
        statusMessage = ComposerSetters.stateOf(null, ColorProvider.INSTANCE);
        selectedIndex = ComposerSetters.intStateOf(-1);
        expandedRoute = ComposerSetters.stateOf(null, ColorProvider.INSTANCE);
        sortMode = ComposerSetters.intStateOf(0);
        showLabels = ComposerSetters.stateOf(true, ColorProvider.INSTANCE);
        showTimes = ComposerSetters.stateOf(true, ColorProvider.INSTANCE);
        showInner = ComposerSetters.stateOf(false, ColorProvider.INSTANCE);
        showAlong = ComposerSetters.stateOf(false, ColorProvider.INSTANCE);
        RootTask rootTask = new RootTask(null);
        WorkerDispatcher dispatcher = DispatcherPool.defaultPool;
        scope = CoroutineScopes.create(rootTask.plus(ContextDefaults.dispatcher));
        // These assignments run once, when the class is first initialized.
        DefaultFunctions.layerExtras = new FunctionTable(23);
        DefaultFunctions.legFilter = new FunctionTable(24);
        requestId = -1;
    }
}
