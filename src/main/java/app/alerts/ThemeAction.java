package app.alerts;

import android.content.Context;

/** A theme chooser click: sets the theme mode and saves it (ActionLambda2 kind 1 does the work). */
public final class ThemeAction implements P1.a_2 {
    public final ActionLambda2 action;

    public ThemeAction(Context context, int mode) {
        this.action = new ActionLambda2(context, mode);
    }

    @Override
    public Object a() {
        return action.invoke();
    }
}
