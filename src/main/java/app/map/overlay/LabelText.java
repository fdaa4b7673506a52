package app.map.overlay;

import material.Texts;

/** A chip's label: its text (kind 0 the travel time chips, kind 4 the theme chips). */
public final class LabelText implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final int kind;

    public LabelText(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Texts.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (runtime.Composer) composer, 0, 0, 131070);
        return kotlin.Unit.INSTANCE;
    }
}
