// Stands in for OkHttp's Http2Reader: hands on to the real one.
package http2;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.internal.http2.Http2Reader;

public final class FrameReader implements Closeable {
    public final Http2Reader real;

    public FrameReader(Http2Reader real) {
        this.real = real;
    }

    /** Reads the next frame for the handler (an Http2Reader.Handler); false at the end of the stream. */
    public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        return real.nextFrame(requireSettings, (Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
