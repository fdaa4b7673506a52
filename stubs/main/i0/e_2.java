// Stand-in for the UI toolkit's ImageVector (minified name).
package i0;

public interface e_2 {
}
