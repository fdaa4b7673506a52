// Stands in for OkHttp's HTTP/2 ErrorCode: the codes the code names, each mapping to the real one.
package http2;

public enum ErrorCode {
    NO_ERROR,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    CANCEL;

    public okhttp3.internal.http2.ErrorCode toReal() {
        return okhttp3.internal.http2.ErrorCode.valueOf(name());
    }
}
