// Stands in for Joda-Time's DateTimeFormatter (org.joda.time.format.DateTimeFormatter, final) under its shrunk name.
package unnamed;

import org.joda.time.format.DateTimeFormatter;

import java.util.Locale;

public final class lmp {

    private final DateTimeFormatter formatter;

    lmp(final DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    /** withLocale */
    public lmp h(final Locale locale) {
        return new lmp(formatter.withLocale(locale));
    }

    /** print */
    public String c(final ljz dateTime) {
        return formatter.print(dateTime.dateTime);
    }
}
