package app.alerts;

import kotlin.coroutines.Continuation;

/** The effect of a place field being edited: the field takes the focus, so typing goes into it. */
public final class FocusRequestEffect implements P1.e_2 {
    public final a0.r_2 focusRequester;

    public FocusRequestEffect(a0.r_2 focusRequester, Continuation continuation) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        focusRequester.b();
        return kotlin.Unit.INSTANCE;
    }
}
