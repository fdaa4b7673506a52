// Stand-in for the UI toolkit's TextAlign (boxed, minified name): 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
package N0;

public class i_2 {
    public final int value;

    public i_2(int value) {
        this.value = value;
    }
}
