/*
 * Pairs a feed id with a track id as strings.
 */
package unnamed;

public abstract class FeedTrackBase {
    String feedId;
    String trackId;
}
