// Stand-in for the UI toolkit's composition local key type (see runtime.CompositionLocalKey).
package runtime;

public interface ColorKey {
}
