/*
 * Concrete field holder for one content block: an int type, texts, colors, links, overlay texts,
 * an optional action button and lists of tracks, playlists and albums. actionType and subscribed
 * are boxed, so either can be null, while type defaults to 0.
 */
package unnamed;

import java.util.List;

public class SectionBlock {
    int type;
    String id;
    String title;
    String subTitle;
    String imgUrl;
    String backgroundColor;
    String linkColor;
    String headerTitle;
    String headerSubtitle;
    String targetUri;
    String resourceUrl;
    String html;
    String okProfile;
    String vkProfile;
    String from;
    String playlistId;
    String newImage;
    String albumId;
    String playlistsTitle;
    String albumsTitle;
    String overlayText;
    String secondOverlayText;
    String overlayTextColor;
    String overlayDescription;
    Integer actionType;
    Boolean subscribed;

    ActionButtonEntity actionButton;

    List<TrackEntity> tracks;
    List<PlaylistEntity> playlists;
    List<AlbumEntity> albums;
}
