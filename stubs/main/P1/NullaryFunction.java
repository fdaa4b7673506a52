// Stand-in for the Kotlin function type () -> R under this name (also its minified form P1.a_2 and fn.Callback0).
package P1;

public interface NullaryFunction extends a_2, fn.Callback0 {
    @Override
    default Object a() {
        return invoke();
    }
}
