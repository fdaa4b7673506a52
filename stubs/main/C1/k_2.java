// Stands in for the Kotlin stdlib's Pair (minified; d = first, e = second).
package C1;

public final class k_2 {
    public final Object d;
    public final Object e;

    public k_2(Object d, Object e) {
        this.d = d;
        this.e = e;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(d, e);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && toPair().equals(((k_2) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
