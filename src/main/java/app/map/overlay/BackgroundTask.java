/*
 * Runs one of three deferred actions, picked by mode: mode 0 passes a string to a TextHandler, and
 * mode 1 moves the map to a chosen location and records it in SharedPrefsStore. Any other mode
 * reads HTTP/2 frames from a FrameReader and then shuts down its Connection. The general
 * constructor lets a caller pick any mode. The two-argument constructor always produces the
 * frame-reading form.
 */
package app.map.overlay;

import java.io.IOException;

import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import app.functions.NullaryFunction;
import kotlin.Unit;
import http2.Connection;
import http2.ErrorCode;
import http2.FrameReader;
import platform.TextHandler;
import runtime.StateHolder;
import util.Closeables;

public final class BackgroundTask implements NullaryFunction {
    public final int mode;
    public final Object target;
    public final Object argument;

    public BackgroundTask(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Mode 2 reaches the default branch. The connection goes into argument and the reader into
     * target, matching the casts there.
     */
    public BackgroundTask(Connection connection, FrameReader reader) {
        this.mode = 2;
        this.argument = connection;
        this.target = reader;
    }

    @Override
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.mode) {
            case 0:
                ((TextHandler) target).handle((String) argument);
                return unit;
            case 1:
                SharedPrefsStore.panelVisible.setValue(Boolean.FALSE);
                MapLibreMap mapLibreMap = (MapLibreMap) ((StateHolder) argument).getValue();
                MapLocation location = (MapLocation) target;
                // Camera easing is skipped when the holder holds no map, but the panel is still
                // hidden and the location is still stored.
                if (mapLibreMap != null) {
                    mapLibreMap.easeCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.latitude, location.longitude), 16.0d), 900);
                }
                SharedPrefsStore.selectedLocation.setValue(location);
                return unit;
            default:
                // Reads frames until the stream ends, then closes the connection with matching error codes.
                Connection connection = (Connection) argument;
                FrameReader reader = (FrameReader) target;
                // These INTERNAL_ERROR values survive only if something other than an IOException
                // escapes the try, because finally still closes with them.
                ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
                ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
                IOException errorException = null;
                try {
                    // A false result on the first, preface-required read becomes an IOException,
                    // so it is closed as a PROTOCOL_ERROR.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.nextFrame(false, this)) {
                    }
                    connectionErrorCode = ErrorCode.NO_ERROR;
                    streamErrorCode = ErrorCode.CANCEL;
                } catch (IOException e) {
                    errorException = e;
                    connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
                    streamErrorCode = ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // This runs on every path, closing the connection first and then the reader.
                    connection.close(connectionErrorCode, streamErrorCode, errorException);
                    Closeables.closeQuietly(reader);
                }
                return unit;
        }
    }
}
