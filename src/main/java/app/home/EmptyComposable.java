/*
 * A single shared composable body that draws nothing.
 */
package app.home;

import kotlin.Unit;
import app.functions.BinaryFunction;
import app.runtime.Composer;

public final class EmptyComposable implements BinaryFunction {
    public static final EmptyComposable INSTANCE = new EmptyComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the flag bits under mask 3 equal 2 and the composer is skipping; e.g.
        // flags 6 give 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
