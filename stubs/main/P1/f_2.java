// Stand-in for the Kotlin function type (P1, P2, P3) -> R (minified name; invoke is e).
package P1;

public interface f_2 extends C1.Function {
    Object e(Object p1, Object p2, Object p3);
}
