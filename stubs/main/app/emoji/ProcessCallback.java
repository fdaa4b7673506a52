// Stands in for the emoji library's processing callback: the text being processed and its start.
package app.emoji;

public class ProcessCallback {
    public final CharSequence text;
    public final int start;

    public ProcessCallback(CharSequence text, int start) {
        this.text = text;
        this.start = start;
    }
}
