// Stand-in for the UI toolkit's type of the empty-slot marker and the equality policy.
package J;

public interface X_2 {
    X_2 i = runtime.ComposerSentinel.POLICY;
}
