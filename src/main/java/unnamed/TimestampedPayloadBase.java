/*
 * Holds a feed payload, a timestamp and a SessionCache header.
 */
package unnamed;

public abstract class TimestampedPayloadBase {

    FeedEntity payload;
    SessionCache header;
    long timestamp;
}
