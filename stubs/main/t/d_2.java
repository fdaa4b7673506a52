// Stand-in for the UI toolkit's lazy item scope (minified name).
package t;

public interface d_2 {
}
