// Stand-in for the Kotlin function type (P1, P2) -> R under this name (the same as P1.BinaryFunction).
package P1;

public interface Function2 extends BinaryFunction {
}
