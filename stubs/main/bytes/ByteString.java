// Stands in for Okio's ByteString: a subclass of the real one.
package bytes;

public final class ByteString extends okio.ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public ByteString(byte[] data) {
        super(data);
    }
}
