// Stand-in for the UI toolkit's TextSelectionColors (minified name).
package C;

public class k0_2 {
    public final long handleColor;
    public final long backgroundColor;

    public k0_2(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
