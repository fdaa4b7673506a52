// Stand-in for the UI toolkit's column scope.
package app.ui.layout;

public interface CardScope {
}
