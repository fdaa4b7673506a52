// Stand-in for the Kotlin intrinsic that checks a function object's arity before it is called.
package intrinsics;

public final class TypeChecks {
    private TypeChecks() {
    }

    /** Throws ClassCastException when block is a function of known arity other than arity. */
    public static void checkFunctionArity(int arity, Object block) {
        if (block instanceof kotlin.jvm.internal.FunctionBase && ((kotlin.jvm.internal.FunctionBase<?>) block).getArity() != arity) {
            throw new ClassCastException(block.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
    }
}
