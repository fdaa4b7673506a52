/*
 * Handles the outcome of loading emoji metadata for an EmojiState. On success it stores the
 * metadata and builds an EmojiProcessor from the config's signature reader and paint holder. It
 * runs every code-point sequence of the supported emoji set through that processor and only then
 * publishes it. Next it marks the config loaded under its write lock, moves the waiting callbacks
 * out and posts them to the main handler; on failure the error goes to config.fail.
 */
package app.emoji;

import android.os.Build;
import android.os.Handler;

import app.api.Operator;

import callbacks.InitCallback;

import common.SignatureLookup;

import exclusions.EmojiSets;

import processing.EmojiProcessor;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class EmojiLoadCallback extends InitCallback {
    public final EmojiState state;

    public EmojiLoadCallback(EmojiState state) {
        this.state = state;
    }

    @Override
    public final void onInitialized(Operator operator) {
        EmojiState state = this.state;
        state.metadata = operator;

        Operator metadata = state.metadata;
        EmojiConfig config = state.config;

        SignatureLookup reader = config.reader;
        PaintHolder paintHolder = config.paintHolder;
        Set supported;
        // API 34 and above read the set from EmojiExclusionsApi34; older versions use
        // EmojiSets.loadLegacy.
        if (Build.VERSION.SDK_INT >= 34) {
            supported = EmojiExclusionsApi34.loadEmojiSet();
        } else {
            supported = EmojiSets.loadLegacy();
        }

        EmojiProcessor processor = new EmojiProcessor();
        processor.reader = reader;
        processor.metadata = metadata;
        processor.paintHolder = paintHolder;

        if (!supported.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) supported) {
                int length = codePoints.length;
                String processed = new String(codePoints, 0, length);
                ProcessCallback callback = new ProcessCallback(processed, 0);
                processor.process(processed, 0, processed.length(), 1, true, callback);
            }
        }

        state.processor = processor;

        EmojiConfig loadedConfig = state.config;
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) loadedConfig.lock).writeLock().lock();
        // loadState and the callback list change together under the write lock; listeners are
        // notified only after the unlock, by posting to mainHandler.
        try {
            loadedConfig.loadState = 1;
            list.addAll(loadedConfig.callbacks);
            loadedConfig.callbacks.clear();
        } finally {
            ((ReadWriteLock) loadedConfig.lock).writeLock().unlock();
        }
        Handler handler = loadedConfig.mainHandler;
        int loadState = loadedConfig.loadState;
        handler.post(new ListenerNotifier(list, loadState, null));
    }

    @Override
    public final void onFailed(Throwable error) {
        state.config.fail(error);
    }

}
