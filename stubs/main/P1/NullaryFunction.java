// Stand-in for the Kotlin function type () -> R under this name (also its minified form P1.a_2).
package P1;

public interface NullaryFunction extends a_2, kotlin.jvm.functions.Function0 {
    @Override
    default Object a() {
        return invoke();
    }
}
