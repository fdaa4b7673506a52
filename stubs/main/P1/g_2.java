// Stand-in for the Kotlin function type (P1, P2, P3, P4) -> R (minified name; invoke is d).
package P1;

public interface g_2 extends C1.Function {
    Object d(Object p1, Object p2, Object p3, Object p4);
}
