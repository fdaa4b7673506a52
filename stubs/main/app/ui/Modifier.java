// Stand-in for the UI toolkit's Modifier (one of its names).
package app.ui;

public interface Modifier extends ui.Modifier {
}
