/*
 * Pairs a source id string with a long source time.
 */
package unnamed;

public abstract class TimedStringBase {
    String sourceId;
    long sourceTime;
}
