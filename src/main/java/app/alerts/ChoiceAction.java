/*
 * Runs one of two choice callbacks, chosen by the constructor used. Kind 0 stores a result limit,
 * sets the given holder to false, and searches again when both places are set. Kind 1 stores a
 * theme mode and saves it to preferences. The kind also fixes which type target must have.
 */
package app.alerts;

import android.content.Context;

import kotlin.Unit;

import app.functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;

import state.StateHolder;

import theme.ThemeStore;

public final class ChoiceAction implements NullaryFunction {
    public final int kind;
    public final int value;
    public final Object target;

    public ChoiceAction(int value, StateHolder target) {
        this.kind = 0;
        this.value = value;
        this.target = target;
    }

    public ChoiceAction(Context target, int value) {
        this.kind = 1;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Every kind other than 0 takes the theme branch, so target must then be a Context or the
        // cast fails.
        switch (this.kind) {
            case 0:
                RouteController.resultLimit.setIntValue(this.value);
                ((StateHolder) this.target).setValue(false);
                if (RouteController.getOriginPlace() != null && RouteController.getDestinationPlace() != null) {
                    RouteController.requestRoutes();
                }

                result = Unit.INSTANCE;
                break;
            default:
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(context, "ctx");
                ThemeStore.themeMode.setIntValue(this.value);
                // apply() writes the theme to the "ui" preferences without blocking the caller.
                context.getSharedPreferences("ui", 0).edit().putInt("theme", this.value).apply();
                result = Unit.INSTANCE;
        }

        return result;
    }
}
