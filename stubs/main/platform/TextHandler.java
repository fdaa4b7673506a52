// Stand-in for the UI toolkit's URI handler type: handle opens a URI.
package platform;

public interface TextHandler {
    void handle(String uri);
}
