// Stands in for Joda-Time's Hours (org.joda.time.Hours) under its shrunk name.
package unnamed;

import org.joda.time.Hours;

public final class lkh {

    private lkh() {
    }

    /** hoursBetween */
    public static Hours a(final ljz start, final ljz end) {
        return Hours.hoursBetween(start.dateTime, end.dateTime);
    }
}
