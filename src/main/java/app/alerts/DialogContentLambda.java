/*
 * Composes one part of the time picker dialog, chosen by kind, from value. Kind 3 uses value as
 * the click handler of the "Anuluj" button; other kinds use it as the picker's G.B4.
 */
package app.alerts;

import app.map.overlay.LabelText;

/** Parts of the time picker dialog: kind 3 the "Anuluj" button (onDismiss), kind 4 the picker itself (its state). */
public final class DialogContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object value;

    public DialogContentLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        J.p_2 host = (J.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && host.z()) {
            host.N();
            return kotlin.Unit.INSTANCE;
        }
        // Only kind 3 is tested, so every other kind, not just 4, takes the picker branch. A value
        // that is not a G.B4 throws ClassCastException there.
        if (kind == 3) {
            G.M2_2.h(value, null, false, null, null, null, null, null, null,
                    R.f_2.b(1405011521, new LabelText("Anuluj", 1), host), host, 805306368, 510);
        } else {
            G.y4.g((G.B4) value, null, null, 0, host, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
