// Stand-in for the UI toolkit's text style (minified name).
package C0;

public interface N_2 {
}
