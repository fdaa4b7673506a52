// Stand-in for the UI toolkit's map of composition locals at a place in the composition.
package runtime;

import java.util.Map;

public final class CompositionLocalMap implements J.o0_2, app.compose.LocalValueMap, app.runtime.CompositionLocalMap,
        app.runtime.PersistentCompositionLocalMap, core.LocalMap, ComposeNode, LocalValueMap, LocalValues, LocalsMap {
    public final Map<Object, Object> values;

    public CompositionLocalMap(Map<Object, Object> values) {
        this.values = values;
    }
}
