// Stands in for a pair of coordinates (x, y), a Kotlin stdlib Pair.
package C1;

public final class LabelSpec extends app.core.Pair {
    public final Object x;
    public final Object y;

    public LabelSpec(Object x, Object y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
