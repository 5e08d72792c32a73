// Stands in for Joda-Time's DateTimeFormatter (org.joda.time.format.DateTimeFormatter, final) with the parts its callers read.
package unnamed;

import java.util.Locale;

public final class DateTimeFormatter {

    final org.joda.time.format.DateTimeFormatter formatter;

    public final Locale locale;

    public final Integer pivotYear;

    public final int defaultYear;

    DateTimeFormatter(final org.joda.time.format.DateTimeFormatter formatter) {
        this.formatter = formatter;
        this.locale = formatter.getLocale();
        this.pivotYear = formatter.getPivotYear();
        this.defaultYear = formatter.getDefaultYear();
    }

    public InternalParser requireParser() {
        final org.joda.time.format.DateTimeParser parser = formatter.getParser();
        if (parser == null) {
            throw new UnsupportedOperationException("Parsing not supported");
        }
        return new InternalParser(parser);
    }

    /** The formatter's own chronology and zone override the given chronology (ISO when null). */
    public Chronology selectChronology(final Chronology chronology) {
        org.joda.time.Chronology selected = org.joda.time.DateTimeUtils.getChronology(chronology == null ? null : chronology.chronology);
        if (formatter.getChronology() != null) {
            selected = formatter.getChronology();
        }
        if (formatter.getZone() != null) {
            selected = selected.withZone(formatter.getZone());
        }
        return new Chronology(selected);
    }

    public String print(final LocalDate date) {
        return formatter.print(date.date);
    }
}
