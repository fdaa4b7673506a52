// Stands in for the Kotlin stdlib's Unit: holds the real instance.
package base;

public final class Unit {
    public static final Object a = kotlin.Unit.INSTANCE;
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
