// Stand-in for the UI toolkit's empty modifier (Modifier.Companion) under the name FillModifier.
package ui;

public class FillModifier extends ui.ModifierChain {
    public static final FillModifier INSTANCE = new FillModifier();
    public static final FillModifier instance = new FillModifier();
}
