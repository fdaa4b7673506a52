// Stands in for the Kotlin stdlib's Pair (d = first, e = second).
package C1;

public final class Pair {
    public final Object d;
    public final Object e;

    public Pair(Object d, Object e) {
        this.d = d;
        this.e = e;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(d, e);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && toPair().equals(((Pair) other).toPair());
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
