/*
 * No-argument callback that passes the stored context and the url of the stored ReleaseState to
 * UrlOpener.open, then returns Unit.INSTANCE.
 */
package app.install;

import kotlin.Unit;

import app.update.ReleaseState;

import app.update.UrlOpener;

import app.functions.NullaryFunction;

/**
 * Otwiera adres ze stanu wydania w podanym kontekście.
 * Oba warianty wykonują tę samą akcję.
 */
public final class ContextActionRunner implements NullaryFunction {

    /**
     * Only 0 has its own case; every other value, such as 1 or 7, takes the default branch, which
     * does the same work.
     */
    public final int variant;

    public final android.content.Context context;
    public final ReleaseState state;

    private static final int VARIANT_INSTALL = 0;
    private static final int VARIANT_INSTALL_ANYWAY = 1;

    public ContextActionRunner(android.content.Context context,
                                       ReleaseState state, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke() {
        Object unit = Unit.INSTANCE;
        switch (variant) {
            case VARIANT_INSTALL -> {
                android.content.Context ctx = context;
                // The url is read from state on each call, not captured when the runner is built.
                UrlOpener.open(ctx, state.url);

                return unit;
            }
            default -> { // VARIANT_INSTALL_ANYWAY
                android.content.Context ctx = context;
                UrlOpener.open(ctx, state.url);

                return unit;
            }
        }
    }
}
