// Stand-in for the UI toolkit's vector defaults (minified name): a = the default fill type (non-zero).
package i0;

public final class A_2 {
    public static final int a = 0;

    private A_2() {
    }
}
