// Stand-in for the UI toolkit's Modifier (one of its names).
package app.ui.core;

public interface UiModifier extends ui.Modifier {
}
