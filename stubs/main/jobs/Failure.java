// Stands in for kotlinx.coroutines' CompletedExceptionally: a subclass of the real one.
package jobs;

import kotlinx.coroutines.CompletedExceptionally;

public class Failure extends CompletedExceptionally {
    public Failure(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
