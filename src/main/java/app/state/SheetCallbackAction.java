package app.state;

import app.home.SettingsAction;

/** A sheet's confirm click under the name the route screen uses (SettingsAction does the work; kind 3 hands the picked time on). */
public final class SheetCallbackAction implements P1.a_2 {
    public final SettingsAction action;

    public SheetCallbackAction(Object callback, int kind, Object state) {
        this.action = new SettingsAction(callback, kind, state);
    }

    @Override
    public Object a() {
        return action.invoke();
    }
}
