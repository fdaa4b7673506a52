// Stand-in for the UI toolkit's type of the empty-slot marker and the equality policy.
package core;

public interface Token {
    Token STRUCTURAL = runtime.ComposerSentinel.POLICY;
}
