// Stand-in for the UI toolkit's composition local map type (see runtime.CompositionLocalMap).
package J;

public interface o0_2 {
}
