// Stand-in for the UI toolkit's lazy item scope.
package app.ui.lazy;

public interface LazyItemContext {
}
