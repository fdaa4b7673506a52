// Stand-in for the UI toolkit's RoundedCornerShape.
package androidx.compose.foundation.shape;

public class RoundedCornerShape extends shape.ShapeValue {
    public RoundedCornerShape(float radius) {
        super(radius);
    }
}
