// Stand-in for the UI toolkit's composition local map type (see runtime.CompositionLocalMap).
package core;

public interface LocalMap {
}
