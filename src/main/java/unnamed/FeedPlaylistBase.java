/*
 * Pairs a feed id with a playlist id as strings.
 */
package unnamed;

public abstract class FeedPlaylistBase {
    String feedId;
    String playlistId;
}
