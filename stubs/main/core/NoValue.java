// Stands in for the Kotlin stdlib's Unit, whose one value the code types under this name.
package core;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
