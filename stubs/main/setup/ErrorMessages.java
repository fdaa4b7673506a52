// Stand-in for an R8-outlined toolkit helper (key hash of a node).
package setup;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** Stores the group's composite key hash in its slot (the node keeps no hash: a view). */
    public static void updateHash(int hash, runtime.Composer composer, int nodeHash, Object setter) {
        node.NodeSetter.keyHash(hash, composer, nodeHash, setter);
    }
}
