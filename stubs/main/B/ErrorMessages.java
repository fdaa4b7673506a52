// Stand-in for R8-outlined toolkit helpers (key hash of a node, string building).
package B;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** Stores the group's composite key hash in its slot (the node keeps no hash: a view). */
    public static void updateNode(int hash, runtime.Composer composer, int nodeHash, Object setter) {
        node.NodeSetter.keyHash(hash, composer, nodeHash, setter);
    }

    /** prefix, the number, suffix. */
    public static String formatMinutes(int minutes, String prefix, String suffix) {
        return prefix + minutes + suffix;
    }
}
