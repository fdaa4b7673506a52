package app.emoji;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory for creating named threads with the maximum priority.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final String threadName;

    public PriorityThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread from one factory gets the same name, and priority is raised to the maximum.
        Thread thread = new Thread(runnable, threadName);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }
}
