/*
 * On invoke, builds an AutoCheckBlock or an AutoCheckRestartBlock, each constructed with 2 and
 * null, passes it with scope to C_2.s, and returns Unit.INSTANCE.
 */
package app.install;

import kotlin.Unit;

import b2.C_2;

import app.functions.NullaryFunction;

/**
 * Uruchamia blok korutyny w podanym zakresie; wariant wybiera blok.
 */
public final class ScopeLauncher implements NullaryFunction {

    /**
     * Only 0 selects AutoCheckBlock; 1 and every other value build AutoCheckRestartBlock.
     */
    public final int variant;

    public final g2.c_2 scope;

    private static final int VARIANT_RUN_AUTO = 0;
    private static final int VARIANT_RESTART_AUTO = 1;

    public ScopeLauncher(g2.c_2 scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case VARIANT_RUN_AUTO -> {
                // A new block is built on every call, so repeated invocations never reuse one.
                AutoCheckBlock block = new AutoCheckBlock(2, null);
                C_2.s(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
            default -> { // VARIANT_RESTART_AUTO
                AutoCheckRestartBlock block = new AutoCheckRestartBlock(2, null);
                C_2.s(scope, null, null, block, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
