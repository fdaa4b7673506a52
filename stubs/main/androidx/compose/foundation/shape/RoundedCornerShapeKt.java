// Stand-in for the UI toolkit's RoundedCornerShape factory.
package androidx.compose.foundation.shape;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static RoundedCornerShape RoundedCornerShape(int radius) {
        return new RoundedCornerShape(radius);
    }
}
