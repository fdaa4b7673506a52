// Stand-in for the UI toolkit's DrawStyle (fill or stroke).
package drawing;

public abstract class DrawingStyle {
}
