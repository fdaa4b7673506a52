/*
 * Creates a Handler on the given looper whose posted messages are asynchronous.
 */
package app.emoji;

import android.os.Handler;
import android.os.Looper;

public abstract class AsyncHandlerFactory {
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
