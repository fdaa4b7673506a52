/*
 * Static content entries built once at class load; each pairs a fixed key number with a
 * ScheduleContent member and a false flag.
 */
package app.map.overlay;

import R.TimeRange;

public abstract class MapIcons {
    public static final TimeRange trainIcon = new TimeRange(-1975660363,
        ScheduleContent.noDeparturesNote, false);
    public static final TimeRange busIcon = new TimeRange(1613210001,
        ScheduleContent.spacerBelowNote, false);
    public static final TimeRange tramIcon = new TimeRange(-1095296459,
        ScheduleContent.nearbyHeader, false);
    public static final TimeRange ferryIcon = new TimeRange(9574778,
        ScheduleContent.walkHint, false);
    public static final TimeRange alertIcon = new TimeRange(116244145,
        ScheduleContent.noNearbyNote, false);
    public static final TimeRange stopIcon = new TimeRange(387532830,
        ScheduleContent.defaultItem, false);
}
