// Stands in for Joda-Time's DateTimeZone (org.joda.time.DateTimeZone) under its readable name in package unnamed.
package unnamed;

public final class DateTimeZone {

    final org.joda.time.DateTimeZone zone;

    DateTimeZone(final org.joda.time.DateTimeZone zone) {
        this.zone = zone;
    }

    public static DateTimeZone forOffsetMillis(final int millisOffset) {
        return new DateTimeZone(org.joda.time.DateTimeZone.forOffsetMillis(millisOffset));
    }
}
