// Stands in for Joda-Time's Minutes (org.joda.time.Minutes) under its shrunk name.
package unnamed;

import org.joda.time.Minutes;

public final class lkm {

    private lkm() {
    }

    /** minutesBetween */
    public static Minutes b(final ljz start, final ljz end) {
        return Minutes.minutesBetween(start.dateTime, end.dateTime);
    }
}
