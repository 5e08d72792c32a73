// Stands in for Joda-Time's Chronology (org.joda.time.Chronology) under its readable name in package unnamed.
package unnamed;

public final class Chronology {

    final org.joda.time.Chronology chronology;

    Chronology(final org.joda.time.Chronology chronology) {
        this.chronology = chronology;
    }

    public Chronology withUTC() {
        return new Chronology(chronology.withUTC());
    }

    public Chronology withZone(final DateTimeZone zone) {
        return new Chronology(chronology.withZone(zone.zone));
    }
}
