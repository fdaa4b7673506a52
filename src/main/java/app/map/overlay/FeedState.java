/*
 * Keeps the observable state of one layer in ColorState cells, each made with
 * ComposerSetters.mutableStateOf and ColorProvider; the getters read a cell's current value and
 * cast it. isReady also reads TransitData's live flag and simulated time, so its answer depends on
 * global state too.
 */
package app.map.overlay;

import java.util.HashMap;
import java.util.List;

import app.api.LayerData;
import app.api.LayerKey;
import app.api.LayerSourceData;
import kotlin.collections.EmptyList;
import J.ColorProvider;
import J.ColorState;
import J.ComposerSetters;

/**
 * Observable state for one line. getTrains and getStops cast without a null check, so the list
 * states must always hold a list; they start EMPTY.
 */
public class FeedState {
    /**
     * This is fixed at construction, and every other field starts at a default.
     */
    public final LayerKey line;
    public final ColorState visible = ComposerSetters.mutableStateOf(Boolean.TRUE, ColorProvider.INSTANCE);
    public final ColorState selected = ComposerSetters.mutableStateOf(Boolean.FALSE, ColorProvider.INSTANCE);
    /**
     * Details and shape are null until set, so getDetails and getShape return null before data
     * arrives; casting null does not throw.
     */
    public final ColorState details = ComposerSetters.mutableStateOf(null, ColorProvider.INSTANCE);
    public final ColorState shape = ComposerSetters.mutableStateOf(null, ColorProvider.INSTANCE);
    public final ColorState focusedStop = ComposerSetters.mutableStateOf(null, ColorProvider.INSTANCE);
    public final ColorState filter = ComposerSetters.mutableStateOf(null, ColorProvider.INSTANCE);
    public final ColorState stops = ComposerSetters.mutableStateOf(EmptyList.INSTANCE, ColorProvider.INSTANCE);
    public final ColorState trains = ComposerSetters.mutableStateOf(EmptyList.INSTANCE, ColorProvider.INSTANCE);
    public final ColorState cityAlerts = ComposerSetters.mutableStateOf(EmptyList.INSTANCE, ColorProvider.INSTANCE);
    public final ColorState railDisruptions = ComposerSetters.mutableStateOf(EmptyList.INSTANCE, ColorProvider.INSTANCE);
    /**
     * These are plain fields, not state cells: they start null, and writing them does not go
     * through mutableStateOf.
     */
    public HashMap vehicleCache;
    public LayerSourceData selectedShape;
    public String routeKey;

    public FeedState(LayerKey layerKey) {
        this.line = layerKey;
    }

    public final LayerData getDetails() {
        return (LayerData) this.details.getValue();
    }

    public final List getTrains() {
        return (List) this.trains.getValue();
    }

    public final LayerSourceData getShape() {
        return (LayerSourceData) this.shape.getValue();
    }

    /**
     * True only with alerts on, at least one train, and no simulated time set.
     */
    public final boolean isReady() {
        // The checks short-circuit left to right, so the train list is read only when live is
        // enabled. For example, live on, two trains and no simulated time gives true, while any
        // simulated time gives false.
        return TransitData.isLiveEnabled() && !getTrains().isEmpty() && TransitData.getSimulatedTime() == null;
    }

    public final List getStops() {
        return (List) this.stops.getValue();
    }

}
