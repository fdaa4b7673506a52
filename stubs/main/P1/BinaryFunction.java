// Stand-in for the Kotlin function type (P1, P2) -> R under this name.
package P1;

public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
}
