// Stands in for okio's ByteString under a made-up name: hands on to it.
package app.io;

import okio.ByteString;

public class ByteSequence {
    public final ByteString bytes;

    public ByteSequence(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    public byte getByte(int pos) {
        return bytes.getByte(pos);
    }
}
