// Stand-in for the UI toolkit's flow row scope (minified name).
package s;

public interface Q_2 {
}
