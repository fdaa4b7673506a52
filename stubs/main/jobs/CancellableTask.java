// Stands in for kotlinx.coroutines' Job, as far as the code cancels it.
package jobs;

import java.util.concurrent.CancellationException;

public interface CancellableTask {
    void cancel(CancellationException cause);
}
