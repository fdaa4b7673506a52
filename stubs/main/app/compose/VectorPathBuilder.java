// Stand-in for the UI toolkit's vector PathBuilder.
package app.compose;

public class VectorPathBuilder extends runtime.PathBuilder {
    public VectorPathBuilder(int unused) {
        super(unused);
    }
}
