// Stands in for the emoji library's processing callbacks (kind 0 marks the sequence as excluded): the text it was made for.
package app.emoji;

public final class ProcessCallback {
    public final String text;
    public final int kind;

    public ProcessCallback(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }
}
