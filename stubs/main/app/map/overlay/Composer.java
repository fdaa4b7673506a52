// Stand-in for the UI toolkit's composer under the name app.map.overlay uses without an import (one object at run time).
package app.map.overlay;

public abstract class Composer extends state.ComposeHost {

    public void endReplaceableGroup(boolean isNode) {
        end(isNode);
    }
}
