// Stand-in for the UI toolkit's Modifier (one of its names).
package modifiers;

public interface Modifier extends ui.Modifier {
}
