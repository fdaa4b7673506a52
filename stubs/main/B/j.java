// Stands in for a grab-bag of minified helpers: data-class hashCode folds and string joins.
package B;

public final class j {
    private j() {
    }

    public static int d(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    public static int e(int hash, boolean value, int factor) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    public static String g(Object value, String prefix) {
        return prefix + value;
    }

    /** Stores the group's composite key hash in its slot (the node keeps no hash: a view). */
    public static void r(int hash, runtime.Composer composer, int nodeHash, Object setter) {
        node.NodeSetter.keyHash(hash, composer, nodeHash, setter);
    }
}
