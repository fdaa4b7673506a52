// Stands in for the Kotlin stdlib's Pair.
package core;

public final class Bracket extends app.core.Pair {
    public Bracket(Object first, Object second) {
        super(first, second);
    }
}
