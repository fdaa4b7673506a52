// Stand-in for the UI toolkit's Canvas: the Android canvas it wraps.
package graphics;

import android.graphics.Canvas;

public class Candidate {
    public final Canvas nativeCanvas;

    public Candidate(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }
}
