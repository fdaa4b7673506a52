// Stand-in for the UI toolkit's composition local map type (see runtime.CompositionLocalMap).
package app.compose;

public interface LocalValueMap {
}
