// Stands in for Joda-Time's DateTimeFormat (org.joda.time.format.DateTimeFormat) under its shrunk name.
package unnamed;

import org.joda.time.format.DateTimeFormat;

public final class lmo {

    private lmo() {
    }

    /** forPattern */
    public static lmp kq(final String pattern) {
        return new lmp(DateTimeFormat.forPattern(pattern));
    }
}
