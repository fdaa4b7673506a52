// Stand-in for the UI toolkit's Modifier (one of its names).
package uikit;

public interface UiModifier extends ui.Modifier {
}
