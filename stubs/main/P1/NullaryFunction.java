// Stand-in for the Kotlin function type () -> R under this name (also its minified form P1.a_2 and the other names of () -> R).
package P1;

public interface NullaryFunction extends a_2, kotlin.jvm.functions.Function0, fn.Callback0, runtime.NullaryBase, functions.Thunk {
    @Override
    default Object a() {
        return invoke();
    }
}
