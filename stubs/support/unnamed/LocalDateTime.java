// Stands in for Joda-Time's LocalDateTime (org.joda.time.LocalDateTime, final) with the fields its callers read.
package unnamed;

public final class LocalDateTime {

    /** The local time in millis of the UTC chronology. */
    public final long iLocalMillis;

    public final Chronology iChronology;

    public LocalDateTime(final long instant, final Chronology chronology) {
        final org.joda.time.Chronology chrono = org.joda.time.DateTimeUtils.getChronology(chronology.chronology);
        this.iLocalMillis = chrono.getZone().getMillisKeepLocal(org.joda.time.DateTimeZone.UTC, instant);
        this.iChronology = new Chronology(chrono.withUTC());
    }
}
