// Stand-in for the UI toolkit's composition local map type (see runtime.CompositionLocalMap).
package runtime;

public interface LocalValueMap {
}
