// Stand-in for the UI toolkit's column scope (minified name).
package s;

public interface t_2 {
}
