// Stand-in for the UI toolkit's arrangement type (minified name).
package s;

public interface b_2 {
}
