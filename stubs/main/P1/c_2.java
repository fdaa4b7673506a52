// Stand-in for the Kotlin function type (P1) -> R (minified name; invoke is g).
package P1;

public interface c_2 extends C1.Function {
    Object g(Object p1);
}
