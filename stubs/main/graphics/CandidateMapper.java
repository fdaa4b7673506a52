// Stand-in for the UI toolkit's nativeCanvas accessor.
package graphics;

import android.graphics.Canvas;

public final class CandidateMapper {
    private CandidateMapper() {
    }

    public static Canvas map(Candidate candidate) {
        return candidate.nativeCanvas;
    }
}
