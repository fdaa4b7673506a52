// Stand-in for the UI toolkit's type of the empty-slot marker and the equality policy.
package runtime;

public interface ColorProvider {
    ColorProvider defaultPolicy = runtime.ComposerSentinel.POLICY;
}
