// Stands in for the Kotlin stdlib's Pair (d = first, e = second).
package C1;

public final class Pair extends app.core.Pair {
    public final Object d;
    public final Object e;

    public Pair(Object d, Object e) {
        super(d, e);
        this.d = d;
        this.e = e;
    }
}
