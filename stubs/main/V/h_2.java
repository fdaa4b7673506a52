// Stand-in for the UI toolkit's vertical alignment type (minified name).
package V;

public interface h_2 {
}
