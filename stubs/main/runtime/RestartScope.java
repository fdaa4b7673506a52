// Stand-in for the UI toolkit's restart scope under another name.
package runtime;

public class RestartScope extends RecomposeScope {
}
