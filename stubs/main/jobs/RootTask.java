// Stands in for kotlinx.coroutines' Job() (JobImpl): a subclass of the real one.
package jobs;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class RootTask extends JobImpl {
    public RootTask(Job parent) {
        super(parent);
    }
}
