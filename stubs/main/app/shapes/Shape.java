// Stand-in for the UI toolkit's shape.
package app.shapes;

public interface Shape {
}
