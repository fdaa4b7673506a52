// Stand-in for the UI toolkit's lazy item scope (as named in app.map.overlay).
package app.map.overlay;

public interface LazyItemScope {
}
