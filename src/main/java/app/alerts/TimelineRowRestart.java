/*
 * Holds every argument of one RouteDetailsKt.TimelineRow call so the call can be repeated as a
 * two-argument function. invoke casts its first argument to core.UiComposer, ignores the second,
 * and calls TimelineRow again with the stored values.
 */
package app.alerts;

import app.functions.BinaryFunction;
import state.ComposerSetters;

/** Composes a timeline row again with the same colours, click, slots and defaults. */
public final class TimelineRowRestart implements BinaryFunction {
    public final graphics.ColorValue topColor;
    public final graphics.ColorValue bottomColor;
    public final boolean dashed;
    public final functions.Thunk onClick;
    public final blocks.Block header;
    public final functions.Slot rail;
    public final blocks.Block body;
    public final int changed;
    public final int defaults;

    public TimelineRowRestart(graphics.ColorValue topColor, graphics.ColorValue bottomColor, boolean dashed,
            functions.Thunk onClick, blocks.Block header, functions.Slot rail, blocks.Block body, int changed,
            int defaults) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.dashed = dashed;
        this.onClick = onClick;
        this.header = header;
        this.rail = rail;
        this.body = body;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RouteDetailsKt.TimelineRow(topColor, bottomColor, dashed, onClick, header, rail, body, (core.UiComposer) first,
                ComposerSetters.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
