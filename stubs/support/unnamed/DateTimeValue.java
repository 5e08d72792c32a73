// Stands in for Joda-Time's DateTime (org.joda.time.DateTime) under the readable name DateTimeValue.
package unnamed;

import java.util.Locale;

public final class DateTimeValue {

    final org.joda.time.DateTime dateTime;

    /**
     * Offers only the day-of-week field, unlike the full chronology a Joda DateTime holds.
     */
    public final DisplayChronology iChronology;

    private DateTimeValue(final org.joda.time.DateTime dateTime) {
        this.dateTime = dateTime;
        this.iChronology = new DisplayChronology(dateTime.getChronology());
    }

    public static DateTimeValue now() {
        return new DateTimeValue(org.joda.time.DateTime.now());
    }

    /** The value's chronology; its display field is the day of the week. */
    public static final class DisplayChronology {
        private final org.joda.time.Chronology chronology;

        DisplayChronology(final org.joda.time.Chronology chronology) {
            this.chronology = chronology;
        }

        public org.joda.time.DateTimeField displayField() {
            return chronology.dayOfWeek();
        }
    }

    /** DateTime.Property */
    public static final class Property {
        private final DateTimeValue value;
        private final org.joda.time.DateTimeField field;

        public Property(final DateTimeValue value, final org.joda.time.DateTimeField field) {
            this.value = value;
            this.field = field;
        }

        public String getAsText(final Locale locale) {
            return field.getAsText(value.dateTime.getMillis(), locale);
        }
    }
}
