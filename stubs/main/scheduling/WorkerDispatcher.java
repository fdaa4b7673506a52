// Stands in for kotlinx.coroutines' default dispatcher (DefaultScheduler): hands on to the real one.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WorkerDispatcher {
    public final CoroutineDispatcher dispatcher;

    public WorkerDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
