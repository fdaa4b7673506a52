// Stands in for the Kotlin stdlib's Pair (minified; d = first, e = second).
package C1;

public final class k_2 extends app.core.Pair {
    public final Object d;
    public final Object e;

    public k_2(Object d, Object e) {
        super(d, e);
        this.d = d;
        this.e = e;
    }
}
