// Stands in for the Kotlin stdlib's Triple (minified; d, e, f = first, second, third).
package C1;

public final class q_2 {
    public final Object d;
    public final Object e;
    public final Object f;

    public q_2(Object d, Object e, Object f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public kotlin.Triple toTriple() {
        return new kotlin.Triple(d, e, f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && toTriple().equals(((q_2) other).toTriple());
    }

    @Override
    public int hashCode() {
        return toTriple().hashCode();
    }

    @Override
    public String toString() {
        return toTriple().toString();
    }
}
