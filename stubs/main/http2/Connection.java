// Stands in for OkHttp's Http2Connection: hands on to the real one.
package http2;

import java.io.IOException;
import okhttp3.internal.http2.Http2Connection;

public final class Connection {
    public final Http2Connection real;

    public Connection(Http2Connection real) {
        this.real = real;
    }

    public void close(ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        real.close$okhttp(connectionCode.toReal(), streamCode.toReal(), cause);
    }
}
