// Stands in for kotlinx.coroutines' JobSupport (a scope coroutine's job): a subclass of the real one.
package scopes;

import kotlinx.coroutines.JobSupport;

public abstract class Mailbox extends JobSupport {
    protected Mailbox(boolean active) {
        super(active);
    }

    public Object makeCompletingOnce(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }
}
