// Stands in for the Kotlin stdlib's Ref.ObjectRef (minified; d = element).
package Q1;

public final class x_2 {
    public Object d;
}
