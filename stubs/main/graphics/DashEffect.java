// Stand-in for the UI toolkit's PathEffect: the Android path effect it wraps.
package graphics;

import android.graphics.PathEffect;

public class DashEffect {
    public final PathEffect nativeEffect;

    public DashEffect(PathEffect nativeEffect) {
        this.nativeEffect = nativeEffect;
    }
}
