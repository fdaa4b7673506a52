// Stands in for the Kotlin stdlib's Pair (a key and its value).
package tuples;

public final class KeyValue extends app.core.Pair {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
