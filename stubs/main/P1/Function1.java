// Stand-in for the Kotlin function type (P1) -> R under this name (the same as P1.UnaryFunction).
package P1;

public interface Function1 extends UnaryFunction {
}
