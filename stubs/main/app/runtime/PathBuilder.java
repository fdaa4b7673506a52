// Stand-in for the UI toolkit's vector PathBuilder.
package app.runtime;

public class PathBuilder extends runtime.PathBuilder {
    public PathBuilder(int unused) {
        super(unused);
    }
}
