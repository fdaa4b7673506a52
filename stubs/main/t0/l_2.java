// Stand-in for the UI toolkit's layout node companion object (the code only checks it is there).
package t0;

public final class l_2 {
    public static final Object c = node.NodeFactory.CONSTRUCTOR;

    private l_2() {
    }
}
