// Stand-in for the UI toolkit's RowScope (minified name); a(weight) = Modifier.weight.
package s;

public interface n0_2 {
    static ui.ModifierChain a(float weight) {
        return ui.ModifierChain.weight(null, weight);
    }
}
