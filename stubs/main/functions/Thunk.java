// Stand-in for the Kotlin function type () -> R under this name (get = invoke).
package functions;

public interface Thunk extends kotlin.jvm.functions.Function0 {
    default Object get() {
        return invoke();
    }
}
