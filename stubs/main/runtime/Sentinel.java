// Stand-in for the UI toolkit's type of the empty-slot marker and the equality policy.
package runtime;

public interface Sentinel {
    Sentinel STRUCTURAL = runtime.ComposerSentinel.POLICY;
}
