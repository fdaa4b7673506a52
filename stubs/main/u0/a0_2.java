// Stand-in for the UI toolkit's URI handler type (minified name): a opens a URI.
package u0;

public interface a0_2 {
    void a(String uri);
}
