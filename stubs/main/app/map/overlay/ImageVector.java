// Stand-in for the UI toolkit's ImageVector (as named in app.map.overlay).
package app.map.overlay;

public interface ImageVector {
}
