/*
 * Composes RouteDetailsKt.IconLabel again with the icon and label it captured, using the composer
 * it receives as the first argument.
 */
package screens;

import app.alerts.RouteDetailsKt;
import app.functions.BinaryFunction;
import state.ComposerSetters;

/** Composes an icon with its label (RouteDetailsKt.IconLabel) again with the same arguments. */
public final class IconTextRestart implements BinaryFunction {
    public final int changed;
    public final int arity;
    public final vectors.VectorIcon icon;
    public final String label;

    public IconTextRestart(int changed, int arity, vectors.VectorIcon icon, String label) {
        this.changed = changed;
        this.arity = arity;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The stored changed flags are passed with bit 1 set, through updateChangedFlags; the
        // second argument is never read.
        RouteDetailsKt.IconLabel(icon, label, (core.UiComposer) first, ComposerSetters.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
