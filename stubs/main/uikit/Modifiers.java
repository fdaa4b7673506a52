// Stand-in for the UI toolkit's empty modifier (Modifier.Companion) under the name Modifiers.
package uikit;

public class Modifiers extends ui.ModifierChain {
    public static final Modifiers EMPTY = new Modifiers();
}
