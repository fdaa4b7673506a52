/*
 * Holds one timetable's figures as final fields; the constructor only stores each argument,
 * keeping the given map and lists by reference.
 */
package app.stats;

import java.util.ArrayList;
import java.util.Map;

/**
 * Figures of one timetable, computed by TimetableStatsCollector. Times are seconds of the day; the
 * rankings are (name, trips) pairs.
 */
public final class RouteStats {
    public final int tripCount;
    public final int lineCount;
    public final int carrierCount;
    public final int stopCount;
    /**
     * Sum of each counted trip's path length in kilometres.
     */
    public final double vehicleKm;
    /**
     * Sum of each trip's last arrival minus first departure, in hours.
     */
    public final double vehicleHours;
    public final int peakTrips;
    /**
     * Second of the day of the earliest minute with the most vehicles in motion, e.g. minute 480
     * gives 28800.
     */
    public final int peakTime;
    /**
     * 0 when no trip was counted.
     */
    public final int firstDeparture;
    public final int lastDeparture;
    public final double medianTripMinutes;
    public final double medianTripKm;
    // Vehicles in motion per minute of the day (int[1440]) by vehicle type.
    public final Map distribution;
    // The 15 lines with the most trips.
    public final ArrayList topLines;
    /**
     * Up to 10 stop names ranked by flagged stop events.
     */
    public final ArrayList topDepartures;
    /**
     * Up to 10 named carriers with their trip counts.
     */
    public final ArrayList carrierTrips;
    /**
     * Every vehicle type with its trip count.
     */
    public final ArrayList vehicleTypeTrips;

    public RouteStats(int tripCount, int lineCount, int carrierCount, int stopCount, double vehicleKm,
            double vehicleHours, int peakTrips, int peakTime, int firstDeparture, int lastDeparture,
            double medianTripMinutes, double medianTripKm, Map distribution, ArrayList topLines,
            ArrayList topDepartures, ArrayList carrierTrips, ArrayList vehicleTypeTrips) {
        this.tripCount = tripCount;
        this.lineCount = lineCount;
        this.carrierCount = carrierCount;
        this.stopCount = stopCount;
        this.vehicleKm = vehicleKm;
        this.vehicleHours = vehicleHours;
        this.peakTrips = peakTrips;
        this.peakTime = peakTime;
        this.firstDeparture = firstDeparture;
        this.lastDeparture = lastDeparture;
        this.medianTripMinutes = medianTripMinutes;
        this.medianTripKm = medianTripKm;
        this.distribution = distribution;
        this.topLines = topLines;
        this.topDepartures = topDepartures;
        this.carrierTrips = carrierTrips;
        this.vehicleTypeTrips = vehicleTypeTrips;
    }
}
