// Stand-in for an R8-outlined hash helper (data class hashCode step).
package app.map.overlay;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** One step of a data class hashCode: (value + hash) * multiplier. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (value + hash) * multiplier;
    }
}
