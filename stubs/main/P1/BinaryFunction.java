// Stand-in for the Kotlin function type (P1, P2) -> R under this name (also its minified form P1.e_2 and fn.Callback2).
package P1;

public interface BinaryFunction extends kotlin.jvm.functions.Function2, e_2, fn.Callback2 {
    @Override
    default Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
