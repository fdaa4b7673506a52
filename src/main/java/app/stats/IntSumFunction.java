/*
 * Adapts the three plus singletons to BiFunction: kind 0 uses IntPlusFunction, 1 uses
 * IntPlusAdder, and any other value uses IntPlusSummer.
 */
package app.stats;

import java.util.function.BiFunction;

/**
 * Binarna suma int + int → Int; wariant wybiera jedną z referencji do plus.
 */
public final class IntSumFunction implements BiFunction {

    public final int kind;

    private static final int SUM_AS_BIN = 0;
    private static final int ADD_AS_BIN = 1;
    private static final int SAVES_AS_BIN = 2;

    public IntSumFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object a, Object b) {
        // All three compute the same int sum, so apply(4, 5) returns 9 for every kind; the casts
        // to Integer match the boxed result.
        switch (kind) {
            case SUM_AS_BIN:
                return (Integer) IntPlusFunction.INSTANCE.invoke(a, b);
            case ADD_AS_BIN:
                return (Integer) IntPlusAdder.INSTANCE.invoke(a, b);
            default:
                return (Integer) IntPlusSummer.INSTANCE.invoke(a, b);
        }
    }
}
