// Stand-in for the UI toolkit's empty modifier (Modifier.Companion) under the name ModifierSetup.
package modifiers;

public class ModifierSetup extends ui.ModifierChain {
    public static final ModifierSetup INSTANCE = new ModifierSetup();
}
