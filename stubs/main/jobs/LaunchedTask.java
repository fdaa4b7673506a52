// Stands in for kotlinx.coroutines' Job of a launched coroutine: hands on to the real job.
package jobs;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class LaunchedTask implements CancellableTask {
    public final Job job;

    public LaunchedTask(Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
