// Stand-in for the UI toolkit's Modifier (minified name).
package V;

public interface q_2 extends ui.Modifier {
}
