// Stand-in for the UI toolkit's composition local key type (see runtime.CompositionLocalKey).
package app.compose;

public interface LocalKey {
}
