// Stands in for the Kotlin stdlib's Unit: the real instance, and one value typed under this name.
package core;

public final class Unit {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;
    public static final Unit instance = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
