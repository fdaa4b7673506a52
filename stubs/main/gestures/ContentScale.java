// Stand-in for the UI toolkit's FlingBehavior type.
package gestures;

public interface ContentScale {
}
