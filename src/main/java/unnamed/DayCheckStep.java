/*
 * Decides from the stored last-shown day whether enough days have passed: the result is true only
 * when more than one day lies between that date and today.
 */
package unnamed;

final class DayCheckStep implements Function {
    private final DailyAdLimiter owner;

    @Override
    public final Object apply(Object obj) {
        DailyAdLimiter dailyAdLimiter = this.owner;
        String value = (String) obj;
        boolean undefined = "undefined".equals(value);
        // When no day is stored yet, today is recorded and the answer is false.
        if (undefined) {
            dailyAdLimiter.storeToday();
            return false;
        }
        // Parses the stored day into a local date-time
        DateTimeFormatter formatter = dailyAdLimiter.dateFormat;
        InternalParser parser = formatter.requireParser();
        Chronology selected = formatter.selectChronology(null);
        Chronology chrono = selected.withUTC();
        DateTimeParserBucket bucket = new DateTimeParserBucket(chrono, formatter.locale, formatter.pivotYear, formatter.defaultYear);
        // parseInto returns the end position on success or the complement of the failing position,
        // which is why it is flipped below.
        int position = parser.parseInto(bucket, value, 0);
        if (position >= 0) {
            // Text left over after the parsed date also falls through to the exception.
            if (position >= value.length()) {
                long millis = bucket.computeMillis(value);
                if (bucket.offset != null) {
                    chrono = chrono.withZone(DateTimeZone.forOffsetMillis(bucket.offset.intValue()));
                } else if (bucket.iZone != null) {
                    chrono = chrono.withZone(bucket.iZone);
                }
                LocalDateTime localDateTime = new LocalDateTime(millis, chrono);
                Days days = Days.daysBetween(new LocalDate(localDateTime.iLocalMillis, localDateTime.iChronology), LocalDate.now());
                // A day stored two days before today gives 2 and true; yesterday gives 1 and
                // false.
                if (days.getDays() > 1) {
                    return true;
                }
                return undefined;
            }
        } else {
            position ^= -1;
        }
        // Unparseable text throws here, which ends the stream with an error.
        throw new IllegalArgumentException(InternalParser.createErrorMessage(value, position));
    }

    DayCheckStep(DailyAdLimiter dailyAdLimiter) {
        this.owner = dailyAdLimiter;
    }
}
