// Stand-in for the UI toolkit's shape (minified name).
package x;

public interface d_2 {
}
