// Stands in for Joda-Time's DateTimeFormat (org.joda.time.format.DateTimeFormat) under its readable name in package unnamed.
package unnamed;

public final class DateTimeFormat {

    private DateTimeFormat() {
    }

    public static DateTimeFormatter forPattern(final String pattern) {
        return new DateTimeFormatter(org.joda.time.format.DateTimeFormat.forPattern(pattern));
    }
}
