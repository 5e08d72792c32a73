// Stands in for Joda-Time's Days (org.joda.time.Days, final) under its readable name in package unnamed.
package unnamed;

public final class Days {

    private final org.joda.time.Days days;

    private Days(final org.joda.time.Days days) {
        this.days = days;
    }

    public static Days daysBetween(final LocalDate start, final LocalDate end) {
        return new Days(org.joda.time.Days.daysBetween(start.date, end.date));
    }

    public int getDays() {
        return days.getDays();
    }
}
