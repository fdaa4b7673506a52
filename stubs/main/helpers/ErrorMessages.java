// Stand-in for R8-outlined toolkit helpers (key hash, calling a composable lambda, string building).
package helpers;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** Stores the group's composite key hash in its slot (the node keeps no hash: a view). */
    public static void updateCompositeHash(int hash, runtime.Composer composer, int nodeHash, Object setter) {
        node.NodeSetter.keyHash(hash, composer, nodeHash, setter);
    }

    /** Stores the group's composite key hash in its slot (the node keeps no hash: a view). */
    public static void setKeyHash(int hash, runtime.Composer composer, int nodeHash, Object setter) {
        node.NodeSetter.keyHash(hash, composer, nodeHash, setter);
    }

    /** Runs a composable lambda with (composer, flags), then ends the node or group it sits in. */
    public static void renderContent(int flags, Object content, runtime.Composer composer, boolean isNode) {
        R.a_2.call(content, composer, flags);
        composer.end(isNode);
    }

    /** a, b, c. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
