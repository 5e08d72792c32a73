// Stands in for Joda-Time's Seconds (org.joda.time.Seconds) under its shrunk name.
package unnamed;

import org.joda.time.Seconds;

public final class lkv {

    private lkv() {
    }

    /** secondsBetween */
    public static Seconds c(final ljz start, final ljz end) {
        return Seconds.secondsBetween(start.dateTime, end.dateTime);
    }
}
