/*
 * Adds two Numbers after intValue conversion, so 2 and 3.9 give 5, and Integer.MAX_VALUE plus 1
 * wraps to Integer.MIN_VALUE; INSTANCE passes arity 2 and the plus metadata to Q1.j.
 */
package app.stats;

import app.functions.BinaryFunction;

/**
 * Binarna suma int + int → Int (referencja do Int.plus).
 */
public final class IntPlusAdder extends Q1.j implements BinaryFunction {

    public static final IntPlusAdder INSTANCE = new IntPlusAdder(2, int.class, "plus", "plus(I)I", 0);

    public IntPlusAdder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((Number) a).intValue() + ((Number) b).intValue();
    }
}
