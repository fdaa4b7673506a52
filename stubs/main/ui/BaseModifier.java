// Stand-in for the UI toolkit's empty modifier (Modifier.Companion) under the name BaseModifier.
package ui;

public class BaseModifier extends ui.ModifierChain {
    public static final BaseModifier INSTANCE = new BaseModifier();
}
