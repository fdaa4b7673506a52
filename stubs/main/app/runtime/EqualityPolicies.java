// Stand-in for the UI toolkit's structural equality policy holder.
package app.runtime;

public final class EqualityPolicies {
    public static final runtime.ComposerSentinel defaultPolicy = runtime.ComposerSentinel.POLICY;

    private EqualityPolicies() {
    }
}
