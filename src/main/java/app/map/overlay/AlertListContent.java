/*
 * Renders one lazy-list row: the item at the given index is taken from items and cast according to
 * kind, and text draws its strings through the shared Texts call.
 */
package app.map.overlay;

import java.util.List;

import kotlin.Unit;
import material.Texts;
import pl.telvivia.app.data.CityAlert;
import runtime.Composer;

/**
 * A row of a lazy list at an index: a city alert with its header and description (kind 0), or a stop
 * found by the search (kind 1), whose tap opens the stop's departures and closes the search.
 */
public final class AlertListContent implements kotlin.jvm.functions.Function4 {
    /**
     * These must be CityAlert objects when kind is 0 and NamedItem objects otherwise, or the casts
     * below throw ClassCastException.
     */
    public final List items;
    public final Object state;
    public final int kind;

    public AlertListContent(List items, Object state, int kind) {
        this.items = items;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        Object item = items.get(((Number) index).intValue());
        // Any kind other than 0 is treated as a stop row.
        if (kind == 0) {
            CityAlert alert = (CityAlert) item;
            text(alert.header, null, composer);
            // A null or empty description adds no second line, so the row shows only the header.
            if (alert.desc != null && !alert.desc.isEmpty()) {
                text(alert.desc, null, composer);
            }
        } else {
            NamedItem stop = (NamedItem) item;
            kotlin.jvm.functions.Function0<Unit> onClick = () -> {
                AreaStateHolder.selectedStop.setValue(stop);
                // The tap always selects the stop, but it closes the search only when state is a
                // MutableState.
                if (state instanceof androidx.compose.runtime.MutableState) {
                    ((androidx.compose.runtime.MutableState) state).setValue(false);
                }
                return Unit.INSTANCE;
            };
            text(stop.name, androidx.compose.foundation.a_2.d(ui.FillModifier.INSTANCE, false, null, onClick, 7), composer);
        }
        return Unit.INSTANCE;
    }

    private static void text(String s, Object modifier, Composer composer) {
        // The final flag is 131071 without a modifier and 131070 with one; the two values differ
        // only in the lowest bit.
        Texts.text(s, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                modifier == null ? 131071 : 131070);
    }
}
