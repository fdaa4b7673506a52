// Stands in for the emoji library's listener dispatcher: tells each waiting listener that loading ended or failed.
package app.emoji;

import callbacks.InitCallback;
import java.util.List;

public final class ListenerNotifier implements Runnable {
    public final List listeners;
    public final int loadState;
    public final Throwable error;

    public ListenerNotifier(List listeners, int loadState, Throwable error) {
        this.listeners = listeners;
        this.loadState = loadState;
        this.error = error;
    }

    @Override
    public void run() {
        for (Object listener : listeners) {
            if (loadState == 1) {
                ((InitCallback) listener).onInitialized();
            } else {
                ((InitCallback) listener).onFailed(error);
            }
        }
    }
}
