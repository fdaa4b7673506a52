// Stand-in for the UI toolkit's column scope (sheet content).
package app.boxes;

public interface SheetScope {
}
