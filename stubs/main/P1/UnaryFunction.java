// Stand-in for the Kotlin function type (P1) -> R under this name (also its minified form P1.c_2 and the other names of (P1) -> R).
package P1;

public interface UnaryFunction extends kotlin.jvm.functions.Function1, c_2, fn.Callback1, functions.Callback {
    @Override
    default Object g(Object p1) {
        return invoke(p1);
    }
}
