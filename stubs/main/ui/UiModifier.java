// Stand-in for the UI toolkit's Modifier (one of its names).
package ui;

public interface UiModifier extends Modifier {
}
