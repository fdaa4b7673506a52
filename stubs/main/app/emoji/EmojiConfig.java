// Stands in for the emoji library's EmojiCompat state: its signature reader, paint, load state and waiting callbacks.
package app.emoji;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EmojiConfig {
    public final common.SignatureLookup reader;
    public final PaintHolder paintHolder;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final List callbacks = new ArrayList();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 0 loading, 1 loaded, 2 failed. */
    public int loadState;

    public EmojiConfig(common.SignatureLookup reader, PaintHolder paintHolder) {
        this.reader = reader;
        this.paintHolder = paintHolder;
    }

    /** Marks the load failed and tells the waiting callbacks on the main thread. */
    public void fail(Throwable error) {
        ArrayList list = new ArrayList();
        lock.writeLock().lock();
        try {
            loadState = 2;
            list.addAll(callbacks);
            callbacks.clear();
        } finally {
            lock.writeLock().unlock();
        }
        mainHandler.post(new ListenerNotifier(list, loadState, error));
    }
}
