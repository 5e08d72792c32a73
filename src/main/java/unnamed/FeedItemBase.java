/*
 * Field holder for one feed item: texts, colors and a button link, linked tracks, playlists and
 * promos, cover images, start and end times, and pin and bookmark flags. No logic lives here, and
 * the long times default to 0.
 */
package unnamed;

import java.util.List;

public abstract class FeedItemBase {
    String id;
    long timestamp;
    String title;
    String originalText;
    String backgroundColor;
    String buttonText;
    String buttonLink;
    String specialDescription;
    String specialButtonText;
    String text;

    List<TrackEntity> tracks;
    List<PlaylistEntity> playlists;
    List<Promo> trackItems;
    Promo track;
    PhotoList action;
    AlbumEntity source;
    PlaylistEntity playlist;
    Profile cover;
    Profile image2;

    long startTime;
    long endTime;
    boolean hasAction;
    boolean pinned;
    boolean bookmarked;
    boolean bookmarkable;
}
