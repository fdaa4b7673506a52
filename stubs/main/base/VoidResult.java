// Stands in for the Kotlin stdlib's Unit: holds the real instance.
package base;

public final class VoidResult {
    public static final Object INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
