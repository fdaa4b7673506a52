// Stand-in for the Kotlin function type (P1) -> R under this name.
package functions;

public interface Callback extends kotlin.jvm.functions.Function1 {
}
