// Stands in for the Kotlin stdlib's Unit (minified): its one value, typed under this name.
package C1;

public final class B_2 {
    public static final B_2 a = new B_2();

    private B_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
