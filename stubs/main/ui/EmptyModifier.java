// Stand-in for the UI toolkit's empty modifier (Modifier.Companion) under the name EmptyModifier.
package ui;

public class EmptyModifier extends ui.ModifierChain {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
