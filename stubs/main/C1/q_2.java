// Stands in for the Kotlin stdlib's Triple (minified; d, e, f = first, second, third).
package C1;

public final class q_2 extends core.Trio {
    public final Object d;
    public final Object e;
    public final Object f;

    public q_2(Object d, Object e, Object f) {
        super(d, e, f);
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
