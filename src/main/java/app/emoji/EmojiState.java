package app.emoji;

import processing.EmojiProcessor;

import app.api.Operator;

/**
 * Holds the state of loaded emoji metadata.
 */
public final class EmojiState {

    public final EmojiConfig config;

    /**
     * Volatile, so values written on the loading thread are visible to other threads.
     */
    public volatile Operator metadata;

    public volatile EmojiProcessor processor;

    public EmojiState(EmojiConfig config) {
        this.config = config;
    }

}
