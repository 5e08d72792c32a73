// Stands in for Joda-Time's DateTimeParserBucket (org.joda.time.format.DateTimeParserBucket) with the fields its callers read.
package unnamed;

import java.util.Locale;

public final class DateTimeParserBucket {

    final org.joda.time.format.DateTimeParserBucket bucket;

    /**
     * Parsing never sets these here, unlike Joda's bucket.
     */
    public Integer offset;

    public DateTimeZone iZone;

    public DateTimeParserBucket(final Chronology chronology, final Locale locale, final Integer pivotYear, final int defaultYear) {
        this.bucket = new org.joda.time.format.DateTimeParserBucket(0L, chronology.chronology, locale, pivotYear, defaultYear);
    }

    public long computeMillis(final String text) {
        return bucket.computeMillis(true, text);
    }
}
