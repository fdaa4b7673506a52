package control;

import kotlin.coroutines.CoroutineContext;

/** The settings card's coroutine scope: the update check and the download run in it. */
public final class UpdateController implements g2.c_2 {
    private final CoroutineContext context;

    public UpdateController(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
