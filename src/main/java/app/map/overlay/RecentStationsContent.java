/*
 * Renders one chip per entry of lines; each entry must be a kotlin.Pair whose first value is a
 * String. A chip is selected when its name equals the current search query. A tap toggles: on a
 * selected chip it clears both the search query and the highlight, and on any other chip it sets
 * both to that name. As a result, at most one line is chosen at a time.
 */
package app.map.overlay;

import java.util.List;

import kotlin.Unit;
import material.AppChip;
import material.Texts;

/**
 * The lines found by the search (kind 1), as chips; a tap shows only that line's vehicles on the map.
 */
public final class RecentStationsContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final List lines;
    public final boolean expanded;

    public RecentStationsContent(int kind, List lines, boolean expanded) {
        this.kind = kind;
        this.lines = lines;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        for (Object line : lines) {
            String name = (String) ((kotlin.Pair) line).getFirst();
            // The selection is computed during composition and captured by the click lambda, so a
            // tap acts on the state as of the last composition.
            boolean shown = name.equals(TransitData.searchQuery.getValue());
            kotlin.jvm.functions.Function0<Unit> onClick = () -> {
                // The query and the highlight are set together, so they always name the same line
                // or are both null.
                TransitData.searchQuery.setValue(shown ? null : name);
                TransitData.setHighlight(shown ? null : name);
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
