/*
 * Converts both arguments with intValue and adds them with int overflow, so 7 and -2.5 give 5;
 * INSTANCE supplies arity 2 and the plus name and signature to Q1.j.
 */
package app.stats;

import app.functions.BinaryFunction;

/**
 * Binarna suma int + int → Int (referencja do Int.plus).
 */
public final class IntPlusSummer extends Q1.j implements BinaryFunction {

    public static final IntPlusSummer INSTANCE = new IntPlusSummer(2, int.class, "plus", "plus(I)I", 0);

    public IntPlusSummer(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((Number) a).intValue() + ((Number) b).intValue();
    }
}
