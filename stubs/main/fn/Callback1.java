// Stand-in for the Kotlin function type (P1) -> R under this name.
package fn;

public interface Callback1 extends kotlin.jvm.functions.Function1 {
}
