// Stand-in for the UI toolkit's empty modifier (Modifier.Companion) under the name n_2.
package V;

public class n_2 extends ui.ModifierChain {
    public static final n_2 a = new n_2();
}
