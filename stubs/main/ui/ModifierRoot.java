// Stand-in for the UI toolkit's empty modifier (Modifier.Companion) under the name ModifierRoot.
package ui;

public class ModifierRoot extends ui.ModifierChain {
    public static final ModifierRoot instance = new ModifierRoot();
}
