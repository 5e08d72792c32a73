// Stands in for Joda-Time's DateTime (org.joda.time.DateTime, final) under its shrunk name.
package unnamed;

import org.joda.time.DateTime;

public final class ljz {

    final DateTime dateTime;

    public ljz(final long millis) {
        this.dateTime = new DateTime(millis);
    }

    private ljz(final DateTime dateTime) {
        this.dateTime = dateTime;
    }

    /** now */
    public static ljz apY() {
        return new ljz(DateTime.now());
    }

    public int getYear() {
        return dateTime.getYear();
    }

    /** getDayOfYear */
    public int ark() {
        return dateTime.getDayOfYear();
    }
}
