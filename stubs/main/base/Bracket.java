// Stands in for the Kotlin stdlib's Pair.
package base;

public final class Bracket extends app.core.Pair {
    public Bracket(Object first, Object second) {
        super(first, second);
    }
}
