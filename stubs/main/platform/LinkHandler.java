// Stand-in for the UI toolkit's URI handler type under this name (see platform.PlatformLocals).
package platform;

public interface LinkHandler {
}
