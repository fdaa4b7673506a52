// Stand-in for the UI toolkit's ImageVector.Builder under the name IconBuilder.
package vectors;

public class IconBuilder extends i0.d_2 {
    public IconBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
