// Stands in for the Kotlin stdlib's Pair.
package core;

public final class Bracket {
    public final Object first;
    public final Object second;

    public Bracket(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bracket && toPair().equals(((Bracket) other).toPair());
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
