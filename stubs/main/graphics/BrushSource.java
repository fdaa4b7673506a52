// Stand-in for the UI toolkit's Brush type.
package graphics;

public interface BrushSource {
}
