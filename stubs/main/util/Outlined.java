// Stand-in for R8-outlined toolkit helpers (key hash, string building).
package util;

public final class Outlined {
    private Outlined() {
    }

    /** Stores the group's composite key hash in its slot (the node keeps no hash: a view). */
    public static void updateCompoundKey(int hash, runtime.Composer composer, int nodeHash, Object setter) {
        node.NodeSetter.keyHash(hash, composer, nodeHash, setter);
    }

    /** prefix, the number, suffix. */
    public static String joinInt(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }
}
