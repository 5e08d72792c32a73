// Stands in for Joda-Time's date-time parser (org.joda.time.format.DateTimeParser) under the name InternalParser.
package unnamed;

public final class InternalParser {

    private final org.joda.time.format.DateTimeParser parser;

    InternalParser(final org.joda.time.format.DateTimeParser parser) {
        this.parser = parser;
    }

    /** Returns the position after the parsed text, or its complement on failure; fills the bucket. */
    public int parseInto(final DateTimeParserBucket bucket, final String text, final int position) {
        final int result = parser.parseInto(bucket.bucket, text, position);
        bucket.offset = bucket.bucket.getOffsetInteger();
        bucket.iZone = bucket.bucket.getZone() == null ? null : new DateTimeZone(bucket.bucket.getZone());
        return result;
    }

    /** The message for text that does not parse, naming the part from the failing position on. */
    public static String createErrorMessage(final String text, final int errorPosition) {
        final int start = Math.max(0, errorPosition - 32);
        final String sample = start == 0 ? text : "..." + text.substring(start);
        if (errorPosition <= 0) {
            return "Invalid format: \"" + sample + '"';
        }
        if (errorPosition >= text.length()) {
            return "Invalid format: \"" + sample + "\" is too short";
        }
        return "Invalid format: \"" + sample + "\" is malformed at \"" + text.substring(errorPosition) + '"';
    }
}
