// Stand-in for R8-outlined toolkit helpers (key hash, string building).
package helpers;

public final class Outlines {
    private Outlines() {
    }

    /** Stores the group's composite key hash in its slot (the node keeps no hash: a view). */
    public static void updateCompositeKeyHash(int hash, runtime.Composer composer, int nodeHash, Object setter) {
        node.NodeSetter.keyHash(hash, composer, nodeHash, setter);
    }

    /** label then the number. */
    public static String labelled(int n, String label) {
        return label + n;
    }

    /** labelA, a, labelB, b. */
    public static String labelledPair(int a, int b, String labelA, String labelB) {
        return labelA + a + labelB + b;
    }
}
