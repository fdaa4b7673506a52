// Stands in for okio's Buffer under a made-up name: hands on to it.
package app.io;

import okio.Buffer;

public class DataBuffer {
    public final Buffer buffer = new Buffer();

    public long getSize() {
        return buffer.size();
    }

    public DataBuffer writeInt(int i) {
        buffer.writeInt(i);
        return this;
    }

    public long writeAll(DataBuffer source) throws java.io.IOException {
        return buffer.writeAll(source.buffer);
    }
}
