// Stands in for kotlinx.coroutines' JobSupport state helpers: hand on to the real ones.
package jobs;

import kotlinx.coroutines.JobSupportKt;

public final class Results {
    public static final Object COMPLETING_WAITING_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private Results() {
    }

    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
