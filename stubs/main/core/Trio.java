// Stands in for the Kotlin stdlib's Triple; C1.Triple and C1.q_2 are its other names.
package core;

public class Trio {
    public final Object first;
    public final Object second;
    public final Object third;

    public Trio(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public kotlin.Triple toTriple() {
        return new kotlin.Triple(first, second, third);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Trio && toTriple().equals(((Trio) other).toTriple());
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
