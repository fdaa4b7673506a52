// Stands in for the Kotlin stdlib's Pair; C1.Pair, C1.k_2, C1.LabelSpec, base.Bracket, core.Bracket and tuples.KeyValue are its other names.
package app.core;

public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(first, second);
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
