// Stand-in for R8-outlined toolkit helpers (key hash, string building).
package app.util;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Stores the group's composite key hash in its slot (the node keeps no hash: a view). */
    public static void updateCompositeKeyHash(int hash, runtime.Composer composer, int nodeHash, Object setter) {
        node.NodeSetter.keyHash(hash, composer, nodeHash, setter);
    }

    /** prefix then the number. */
    public static String appendNumber(int n, String prefix) {
        return prefix + n;
    }

    /** prefix, the number, suffix. */
    public static String wrapNumber(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** a then b. */
    public static String concat(String a, Object b) {
        return a + b;
    }
}
