package app.emoji;

import android.text.TextPaint;

/**
 * Holds a text paint with a fixed text size.
 */
public final class PaintHolder {

    /**
     * Thread-local store shared by all instances.
     */
    public static final ThreadLocal threadLocalStore = new ThreadLocal<>();

    public final TextPaint paint = new TextPaint();

    public PaintHolder() {
        // Every instance uses text size 10; threadLocalStore is a single static for all instances.
        paint.setTextSize(EMOJI_TEXT_SIZE);
    }

    /**
     * Text size applied to the paint.
     */
    private static final float EMOJI_TEXT_SIZE = 10f;

}
