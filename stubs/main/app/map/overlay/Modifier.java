// Stand-in for the UI toolkit's Modifier as named in app.map.overlay; Companion is the empty modifier.
package app.map.overlay;

public interface Modifier extends ui.Modifier {
    ui.ModifierChain Companion = new ui.ModifierChain();
}
