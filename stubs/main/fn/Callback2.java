// Stand-in for the Kotlin function type (P1, P2) -> R under this name.
package fn;

public interface Callback2 extends kotlin.jvm.functions.Function2 {
}
