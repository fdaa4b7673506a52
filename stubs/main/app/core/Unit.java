// Stands in for the Kotlin stdlib's Unit, whose one value the code types under this name.
package app.core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
