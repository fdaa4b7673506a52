// Stands in for the emoji library's listener dispatcher: tells each waiting callback of a failed load.
package app.emoji;

import callbacks.InitCallback;

import java.util.List;

public class ListenerNotifier implements Runnable {
    public final List callbacks;
    public final int loadState;
    public final Throwable error;

    public ListenerNotifier(List callbacks, int loadState, Throwable error) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.error = error;
    }

    @Override
    public void run() {
        if (loadState == 2) {
            for (Object callback : callbacks) {
                ((InitCallback) callback).onFailed(error);
            }
        }
    }
}
