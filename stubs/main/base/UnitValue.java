// Stands in for the Kotlin stdlib's Unit: holds the real instance.
package base;

public final class UnitValue {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
