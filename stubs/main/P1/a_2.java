// Stand-in for the Kotlin function type () -> R (minified name; invoke is a).
package P1;

public interface a_2 extends C1.Function {
    Object a();
}
