// Stand-in for the UI toolkit's restart scope (minified name); d is the restart block.
package J;

public class t0_2 extends core.RestartScope {
    public Object d;
}
