// Stands in for kotlinx.coroutines' Dispatchers.Default: holds the real one.
package jobs;

import kotlinx.coroutines.Dispatchers;
import scheduling.WorkerDispatcher;

public final class DispatcherPool {
    public static final WorkerDispatcher defaultPool = new WorkerDispatcher(Dispatchers.getDefault());

    private DispatcherPool() {
    }
}
