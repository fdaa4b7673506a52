// Stand-in for the UI toolkit's Modifier (minified name).
package V;

public interface Modifier extends ui.Modifier {
}
