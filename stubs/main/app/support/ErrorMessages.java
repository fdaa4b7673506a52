// Stand-in for R8-outlined toolkit helpers (key hash, string building).
package app.support;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** Stores the group's composite key hash in its slot (the node keeps no hash: a view). */
    public static void applyCompositeKeyHash(int hash, runtime.Composer composer, int nodeHash, Object setter) {
        node.NodeSetter.keyHash(hash, composer, nodeHash, setter);
    }

    /** a then b. */
    public static String concat(String a, String b) {
        return a + b;
    }
}
