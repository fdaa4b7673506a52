// Stand-in for the Kotlin function type (P1) -> R under this name (also its minified form P1.c_2).
package P1;

public interface Function1 extends kotlin.jvm.functions.Function1, c_2 {
    @Override
    default Object g(Object p1) {
        return invoke(p1);
    }
}
