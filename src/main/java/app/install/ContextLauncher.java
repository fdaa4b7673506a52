/*
 * On each invoke, builds a new UpdateCheckBlock from the stored context and dataSource, passes it
 * with scope to C_2.s, then returns Unit.INSTANCE.
 */
package app.install;

import kotlin.Unit;

import app.update.UpdateAvailableState;

import b2.C_2;

import app.functions.NullaryFunction;

/**
 * Uruchamia w podanym zakresie blok korutyny z kontekstem i stanem aktualizacji.
 */
public final class ContextLauncher implements NullaryFunction {

    public final g2.c_2 scope;
    public final android.content.Context context;
    public final UpdateAvailableState dataSource;

    public ContextLauncher(g2.c_2 scope, android.content.Context context,
                                  UpdateAvailableState dataSource) {
        this.scope = scope;
        this.context = context;
        this.dataSource = dataSource;
    }

    @Override
    public Object invoke() {
        // The third constructor argument is null; because a fresh block is built per call, no
        // block is shared between invocations.
        UpdateCheckBlock block = new UpdateCheckBlock(context, dataSource, null);
        C_2.s(scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
