/*
 * Draws a filter chip for each category in the list, labelled with its name from
 * TransitScreens.transportTypes, or with the category itself when no name is mapped. TransitData's
 * filter set holds the hidden categories, so a chip is selected when its category is absent from
 * the set. A tap writes a new set to the filters state rather than changing the stored set in
 * place.
 */
package app.map.overlay;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import material.AppChip;
import material.Texts;

/**
 * The map tab's vehicle kinds (kind 1): a chip per kind of the loaded timetables, named as
 * TransitScreens.transportTypes names it; a tap hides or shows that kind on the map.
 */
public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final List categories;
    public final boolean dark;

    public ScreenContent(int kind, List categories, boolean dark) {
        this.kind = kind;
        this.categories = categories;
        this.dark = dark;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Map names = (Map) TransitScreens.transportTypes;
        for (Object category : categories) {
            // A category with no entry in the map, such as "tram" with no key, is labelled with
            // its own text.
            String name = names.containsKey(category) ? (String) names.get(category) : String.valueOf(category);
            boolean shown = !TransitData.getFilters().contains(category);
            kotlin.jvm.functions.Function0<Unit> onClick = () -> {
                // Copying gives the state a new set, so the value written always differs from the
                // old one and observers recompose.
                Set<String> hidden = new HashSet<>(TransitData.getFilters());
                // remove returns false when the category was not hidden, so the tap adds it
                // instead. Example: with {"bus"} hidden, tapping "tram" gives {"bus","tram"}, and
                // tapping "bus" gives {}.
                if (!hidden.remove(category)) {
                    hidden.add((String) category);
                }
                TransitData.filters.setValue(hidden);
                return Unit.INSTANCE;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> label = (c, ch) -> {
                Texts.text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        (runtime.Composer) c, 0, 0, 131070);
                return Unit.INSTANCE;
            };
            AppChip.chip(shown, onClick, label, null, false, null, null, null, null, null, null, null, composer, 0, 0, 4088);
        }
        return Unit.INSTANCE;
    }
}
