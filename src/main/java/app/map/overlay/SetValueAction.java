/*
 * On each invoke, writes the value fixed at construction into SharedPrefsStore.selectedIndex and
 * returns Unit.
 */
package app.map.overlay;

import app.functions.NullaryFunction;
import kotlin.Unit;

public final class SetValueAction implements NullaryFunction {
    public final int value;

    public SetValueAction(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        SharedPrefsStore.selectedIndex.setValue(this.value);
        return Unit.INSTANCE;
    }
}
