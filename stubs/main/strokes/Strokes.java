// Stand-in for the UI toolkit's BorderStroke(width, color).
package strokes;

public final class Strokes {
    /** A border of a width in dp and a color. */
    public static final class Border {
        public final float width;
        public final long color;

        Border(float width, long color) {
            this.width = width;
            this.color = color;
        }
    }

    private Strokes() {
    }

    public static Border stroke(float width, long color) {
        return new Border(width, color);
    }
}
