// Stand-in for the UI toolkit's empty modifier (Modifier.Companion) under the name EmptyModifier.
package app.ui;

public class EmptyModifier extends ui.ModifierChain {
    public static final EmptyModifier instance = new EmptyModifier();
}
