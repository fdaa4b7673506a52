// Stand-in for R8-outlined toolkit helpers (key hash, string building).
package util;

public final class Helpers {
    private Helpers() {
    }

    /** Stores the group's composite key hash in its slot (the node keeps no hash: a view). */
    public static void updateCompoundKeyHash(int hash, runtime.Composer composer, int nodeHash, Object setter) {
        node.NodeSetter.keyHash(hash, composer, nodeHash, setter);
    }

    /** a, b, c. */
    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    /** prefix then the value. */
    public static String withPrefix(Object n, String prefix) {
        return prefix + n;
    }
}
