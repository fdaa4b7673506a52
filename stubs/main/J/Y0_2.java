// Stand-in for the UI toolkit's composition local key type (see runtime.CompositionLocalKey).
package J;

public interface Y0_2 {
}
