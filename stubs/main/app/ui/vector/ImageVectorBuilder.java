// Stand-in for the UI toolkit's ImageVector.Builder under the name ImageVectorBuilder.
package app.ui.vector;

public class ImageVectorBuilder extends i0.d_2 {
    public ImageVectorBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
