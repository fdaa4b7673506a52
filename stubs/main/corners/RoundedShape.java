// Stand-in for the UI toolkit's rounded corner shape.
package corners;

public interface RoundedShape {
}
