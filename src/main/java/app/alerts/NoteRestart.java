package app.alerts;

import app.functions.BinaryFunction;
import state.ComposerSetters;

/** Composes a note chip again; kind 1 is the restart of an empty note, which shows nothing. */
public final class NoteRestart implements BinaryFunction {
    public final String note;
    public final int changed;
    public final int kind;

    public NoteRestart(String note, int changed, int kind) {
        this.note = note;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        RouteDetailsKt.NoteChip(note, (core.UiComposer) first, ComposerSetters.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
