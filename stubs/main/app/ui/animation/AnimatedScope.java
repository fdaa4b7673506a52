// Stand-in for the UI toolkit's animated visibility scope.
package app.ui.animation;

public interface AnimatedScope {
}
