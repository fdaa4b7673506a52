// Stand-in for an R8-outlined toolkit helper (key hash of a node).
package app.helpers;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Stores the group's composite key hash in its slot (the node keeps no hash: a view). */
    public static void updateKeyHash(int hash, runtime.Composer composer, int nodeHash, Object setter) {
        node.NodeSetter.keyHash(hash, composer, nodeHash, setter);
    }
}
