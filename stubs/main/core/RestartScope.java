// Stand-in for the UI toolkit's restart scope under another name.
package core;

public class RestartScope extends runtime.RestartScope {
}
