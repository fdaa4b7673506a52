// Stands in for the Kotlin compiler's data-class hashCode helpers: folds one field into the running hash.
package hashing;

public final class HashMixer {
    private HashMixer() {
    }

    public static int mixInt(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mixBoolean(int hash, boolean value, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
