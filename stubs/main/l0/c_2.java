// Stand-in for an R8 grab-bag of the persistent collections and icon helpers (minified name); only what is called.
package l0;

public final class c_2 {
    private c_2() {
    }

    /** The 5-bit index of a trie position at a level: (index >> shift) & 31. */
    public static int K(int index, int shift) {
        return (index >> shift) & 31;
    }
}
