package app.alerts;

import android.content.Context;

/** A theme chooser click: sets the theme mode and saves it (ChoiceAction kind 1 does the work). */
public final class ThemeAction implements P1.a_2 {
    public final ChoiceAction action;

    public ThemeAction(Context context, int mode) {
        this.action = new ChoiceAction(context, mode);
    }

    @Override
    public Object a() {
        return action.invoke();
    }
}
