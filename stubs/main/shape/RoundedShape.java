// Stand-in for the UI toolkit's rounded corner shape.
package shape;

public interface RoundedShape {
}
