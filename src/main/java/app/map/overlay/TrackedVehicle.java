/*
 * Holds one live vehicle report together with the mutable state used to animate its marker.
 * positionAt first tries to move the vehicle along its route shape by the seconds since its last
 * report; otherwise it blends linearly from the shown position to the reported one. The result is
 * then smoothed exponentially across frames. positionAt reads shownLng, shownLat,
 * lastUpdateMillis, smoothingMillis, segmentIndex and progress, and writes only filteredLng,
 * filteredLat and lastFrameTime. extrapolate is a typed wrapper around it.
 */
package app.map.overlay;

import app.api.GeoPoint;
import app.api.LayerSourceData;
import kotlin.Pair;
import app.transit.ui.TransitIcons;

public final class TrackedVehicle {
    public final double lng;
    public final double lat;
    public final String routeName;
    public final String destination;
    public final String vehicleType;
    public final String tripId;
    public final Integer delaySeconds;
    public final Double startTime;
    public final Double lastSeen;
    public double shownLng;
    public double shownLat;
    public long lastUpdateMillis;
    public long smoothingMillis;
    public Integer segmentIndex;
    public Integer stopIndex;
    public double progress;
    public double speed;
    /**
     * Starts empty, so for route 12 and trip a, key gives "|12|a" until a prefix is set.
     */
    public String keyPrefix;
    public double filteredLng;
    public double filteredLat;
    public long lastFrameTime;
    /** Heading in degrees from the last two reports; null while unknown, NaN after a jump. */
    public Double bearing;

    public TrackedVehicle(double lng, double lat, String routeName, String destination, String vehicleType, String tripId,
                          Integer delaySeconds, Double startTime, Double lastSeen) {
        this.lng = lng;
        this.lat = lat;
        this.routeName = routeName;
        this.destination = destination;
        this.vehicleType = vehicleType;
        this.tripId = tripId;
        this.delaySeconds = delaySeconds;
        this.startTime = startTime;
        this.lastSeen = lastSeen;
        // Default span, in milliseconds, of the fallback blend towards the reported position.
        this.smoothingMillis = 10000L;
        this.speed = Double.NaN;
        this.keyPrefix = "";
        // NaN means there is no smoothed position yet, so the first positionAt call takes the raw
        // position.
        this.filteredLng = Double.NaN;
        this.filteredLat = Double.NaN;
        this.shownLng = lng;
        this.shownLat = lat;
    }

    public final String key() {
        return this.keyPrefix + "|" + this.routeName + "|" + this.tripId;
    }

    public final Pair positionAt(long now, LayerSourceData shape) {
        Pair position;
        Pair routePosition;
        Integer segment = this.segmentIndex;
        double targetLng = this.lng;
        double targetLat = this.lat;
        if (segment == null || shape == null) {
            position = null;
        } else {
            // Uses the wall clock in seconds to match lastSeen, not the now argument; a null
            // lastSeen makes elapsed zero.
            double nowSeconds = System.currentTimeMillis() / 1000.0;
            // seconds since the last report, capped at three minutes
            double elapsed = Math.min(nowSeconds - (this.lastSeen != null ? this.lastSeen.doubleValue() : nowSeconds), 180.0);
            // The route point at the last report; the projection below adds elapsed to progress.
            GeoPoint reportedPoint = VehiclePositions.pointAlongRoute(shape, segment.intValue(), this.progress);
            if (reportedPoint == null) {
                position = null;
            } else {
                GeoPoint projectedPoint = VehiclePositions.pointAlongRoute(shape, segment.intValue(), this.progress + elapsed);
                if (projectedPoint == null) {
                    position = null;
                } else if (TransitIcons.distanceMeters(reportedPoint, projectedPoint.lng, projectedPoint.lat) > (elapsed * 30) + 200) {
                    position = null;
                } else {
                    // the offset from the route fades out over 20 seconds after an update
                    double offsetWeight = Math.max(0.0d, 1.0d - ((now - this.lastUpdateMillis) / 20000.0d));
                    double offsetLng = targetLng - reportedPoint.lng;
                    double offsetLat = targetLat - reportedPoint.lat;
                    // An offset over 0.005 degrees of longitude or 0.004 degrees of latitude drops
                    // the route projection, and the fallback blend is used.
                    if (Math.abs(offsetLng) > 0.005d || Math.abs(offsetLat) > 0.004d) {
                        position = null;
                    } else {
                        Double projectedLng = Double.valueOf((offsetLng * offsetWeight) + projectedPoint.lng);
                        Double projectedLat = Double.valueOf((offsetLat * offsetWeight) + projectedPoint.lat);
                        // For 4 seconds after an update, the marker eases from its shown position
                        // to the route point; 1 second in, it covers a quarter of the way.
                        double blend = Math.min(1.0d, (now - this.lastUpdateMillis) / 4000.0d);
                        if (blend < 1.0d) {
                            double startLng = this.shownLng;
                            Double blendedLng = Double.valueOf(((projectedLng.doubleValue() - startLng) * blend) + startLng);
                            double startLat = this.shownLat;
                            Double blendedLat = Double.valueOf((blend * (projectedLat.doubleValue() - startLat)) + startLat);
                            routePosition = new Pair(blendedLng, blendedLat);
                        } else {
                            double finalLng = projectedLng.doubleValue();
                            double finalLat = projectedLat.doubleValue();
                            routePosition = new Pair(Double.valueOf(finalLng), Double.valueOf(finalLat));
                        }
                        position = routePosition;
                    }
                }
            }
        }
        if (position == null) {
            // plain interpolation from the shown position towards the reported one
            double blend = Math.min(1.0d, (double) (now - this.lastUpdateMillis) / this.smoothingMillis);
            double startLng = this.shownLng;
            position = new Pair(Double.valueOf(((targetLng - startLng) * blend) + startLng),
                Double.valueOf((blend * (targetLat - this.shownLat)) + this.shownLat));
        }
        double positionLng = ((Number) position.getFirst()).doubleValue();
        double positionLat = ((Number) position.getSecond()).doubleValue();
        long frameDelta = now - this.lastFrameTime;
        // Smooths only when a previous filtered point exists, the frame gap is at most 2000 ms and
        // the new point lies within 2000 of it by distanceMeters; otherwise it snaps to the new
        // point.
        if (!Double.isNaN(this.filteredLng) && frameDelta <= 2000 && !(TransitIcons.distanceMeters(new GeoPoint(this.filteredLng, this.filteredLat), positionLng, positionLat) > 2000.0d)) {
            // exponential smoothing between frames
            double factor = 1.0d - Math.exp(-(frameDelta / 180.0d));
            double previousLng = this.filteredLng;
            this.filteredLng = (((positionLng - previousLng) * factor) + previousLng);
            double previousLat = this.filteredLat;
            this.filteredLat = (factor * (positionLat - previousLat)) + previousLat;
        } else {
            this.filteredLng = positionLng;
            this.filteredLat = positionLat;
        }
        // Recorded for the next call's frame gap.
        this.lastFrameTime = now;
        return new Pair(Double.valueOf(this.filteredLng), Double.valueOf(this.filteredLat));
    }

    /** The position to show at {@code now}, as (longitude, latitude). */
    public final kotlin.Pair<Double, Double> extrapolate(long now, LayerSourceData shape) {
        // Repackages positionAt's pair as typed Doubles, with the same side effects on the
        // filtered state.
        Pair position = positionAt(now, shape);
        return new kotlin.Pair<>((Double) position.getFirst(), (Double) position.getSecond());
    }
}
