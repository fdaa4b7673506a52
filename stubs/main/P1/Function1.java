// Stand-in for the Kotlin function type (P1) -> R under this name.
package P1;

public interface Function1 extends kotlin.jvm.functions.Function1 {
}
