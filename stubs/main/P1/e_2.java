// Stand-in for the Kotlin function type (P1, P2) -> R (minified name; invoke is f).
package P1;

public interface e_2 extends C1.Function {
    Object f(Object p1, Object p2);
}
