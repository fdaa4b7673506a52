// Stand-in for the Kotlin function type () -> R under this name.
package fn;

public interface Callback0 extends kotlin.jvm.functions.Function0 {
}
