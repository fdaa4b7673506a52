package app.alerts;

import kotlin.Unit;

import app.functions.BinaryFunction;
import app.functions.NullaryFunction;
import app.functions.UnaryFunction;

import state.ComposeHost;
import state.ComposerSetters;

import pl.telvivia.app.data.Place;

/**
 * Holds every PlaceRow argument so the row can be rendered again with the same values. The fields
 * are PlaceRow's parameters in order: dotColor, label, place, editing, query, onClick,
 * onQueryChange and onShowOnMap; id supplies the changed flags.
 */
public final class PlaceRowRestart implements BinaryFunction {
    public final long opacity;
    public final String color;
    public final Place previous;
    public final boolean description;
    public final String flags;
    public final NullaryFunction name;
    public final UnaryFunction visible;
    public final NullaryFunction tree;
    public final int id;

    public PlaceRowRestart(long opacity, String color, Place previous, boolean description, String flags, NullaryFunction name, UnaryFunction visible, NullaryFunction tree, int id) {
        this.opacity = opacity;
        this.color = color;
        this.previous = previous;
        this.description = description;
        this.flags = flags;
        this.name = name;
        this.visible = visible;
        this.tree = tree;
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposeHost composer = (ComposeHost) first;
        ((Integer) second).intValue();
        // The Integer argument is ignored. The flags always come from id with the low bit set.
        TransitComposables.PlaceRow(this.opacity, this.color, this.previous, this.description, this.flags, this.name::invoke, this.visible::invoke, this.tree::invoke, (J.p_2) composer, ComposerSetters.updateChangedFlags(this.id | 1));
        return Unit.INSTANCE;
    }
}
