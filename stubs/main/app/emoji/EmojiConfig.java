// Stands in for the emoji library's EmojiCompat instance: the load state, the waiting listeners under a lock and the main-thread handler they are told on.
package app.emoji;

import android.os.Handler;
import android.os.Looper;
import common.SignatureLookup;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiConfig {
    public final SignatureLookup reader;
    public final PaintHolder paintHolder;
    public final Object lock = new ReentrantReadWriteLock();
    /** 0 loading, 1 loaded, 2 failed. */
    public int loadState;
    public final List callbacks = new ArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EmojiConfig(SignatureLookup reader, PaintHolder paintHolder) {
        this.reader = reader;
        this.paintHolder = paintHolder;
    }

    /** Marks the load failed and tells the waiting listeners on the main thread. */
    public void fail(Throwable error) {
        ArrayList list = new ArrayList<>();
        ReentrantReadWriteLock readWriteLock = (ReentrantReadWriteLock) lock;
        readWriteLock.writeLock().lock();
        try {
            loadState = 2;
            list.addAll(callbacks);
            callbacks.clear();
        } finally {
            readWriteLock.writeLock().unlock();
        }
        mainHandler.post(new ListenerNotifier(list, 2, error));
    }
}
