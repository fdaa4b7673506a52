// Stands in for a pair of coordinates (x, y), a Kotlin stdlib Pair.
package C1;

public final class LabelSpec {
    public final Object x;
    public final Object y;

    public LabelSpec(Object x, Object y) {
        this.x = x;
        this.y = y;
    }

    public kotlin.Pair toPair() {
        return new kotlin.Pair(x, y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LabelSpec && toPair().equals(((LabelSpec) other).toPair());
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
