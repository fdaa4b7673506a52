// Stands in for a grab-bag of minified helpers: the data-class hashCode folds.
package util;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static int hash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int combineHash(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
