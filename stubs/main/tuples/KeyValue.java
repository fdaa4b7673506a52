// Stands in for the Kotlin stdlib's Pair (a key and its value).
package tuples;

public final class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyValue && toPair().equals(((KeyValue) other).toPair());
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
