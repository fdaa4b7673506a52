package app.api;

import java.util.ArrayList;
import java.util.Iterator;

public final class Trip {
    public final double departure;
    public final double arrival;
    public final ArrayList<String> tags;
    public final ArrayList<RouteLeg> legs;
    public boolean dirty;
    public int walkDistance;
    public final int rides;
    public String note;
    // The summed fares of the rides; open when every ride has a fare, else the range is a lower bound.
    public PriceRange fare;
    public boolean isEarly;

    public Trip(ArrayList<RouteLeg> legs, double departure, double arrival, int rides, int walkDistance) {
        this.legs = legs;
        this.departure = departure;
        this.arrival = arrival;
        this.rides = rides;
        this.walkDistance = walkDistance;
        this.note = "";
        this.tags = new ArrayList();
    }

    public final ArrayList<RouteLeg> getSelectedLegs() {
        ArrayList<RouteLeg> list = new ArrayList<>();
        Iterator iterator = this.legs.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((RouteLeg) next).local) {
                list.add((RouteLeg) next);
            }
        }
        return list;
    }

    public final int getTransferCount() {
        return Math.max(0, this.rides - 1);
    }

    // The departure and arrival times, in seconds from the day's midnight.
    public final double getDeparture() {
        return departure;
    }

    public final double getArrival() {
        return arrival;
    }
}
