// Stands in for Joda-Time's LocalDate (org.joda.time.LocalDate, final) under its readable name in package unnamed.
package unnamed;

public final class LocalDate {

    final org.joda.time.LocalDate date;

    private LocalDate(final org.joda.time.LocalDate date) {
        this.date = date;
    }

    public LocalDate(final long instant, final Chronology chronology) {
        this(new org.joda.time.LocalDate(instant, chronology.chronology));
    }

    public static LocalDate now() {
        return new LocalDate(org.joda.time.LocalDate.now());
    }
}
