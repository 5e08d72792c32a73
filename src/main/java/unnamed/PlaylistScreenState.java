/*
 * Holds what the playlist or album screen shows. The Builder gathers plain values, and the
 * constructor wraps each value that can change later in a ValueHolder, ObservableValue or
 * ObservableCollection. Type, readOnly, fromOwner, the deep-link data and the derived flags stay
 * plain finals. Two flags are derived at construction rather than copied, and the broken flag that
 * callers see depends on the user's network.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PlaylistScreenState extends ScreenArgs {

    private String titleForRenaming;

    public final ValueHolder<String> info = new ValueHolder<>(null);
    public final ValueHolder<Album> albumInfoChangeable = new ValueHolder<>(null);
    public final ValueHolder<List<Playlist>> otherPlaylistsChangeable = new ValueHolder<>(null);
    public final ValueHolder<List<Album>> otherAlbumsChangeable = new ValueHolder<>(null);
    public final PlaylistType type;
    public final ObservableValue<String> id;
    public final ValueHolder<String> title;
    public final ValueHolder<String> titleSubtitle;
    public final ValueHolder<String> subtitle;
    public final ValueHolder<String> description;
    public final ObservableValue<Boolean> multipleArtist;
    public final ObservableCollection<Track> trackList;
    public final boolean readOnly;
    public final ValueHolder<Integer> trackCount;
    public final ValueHolder<String> contractorName;
    public final ObservableCollection<ImageObject> thumbs;
    public final ValueHolder<User> owner;
    public final String fromOwner;
    public final boolean fromDeepLink;
    public final ValueHolder<ImageObject> imageObjectChangeable;
    public final ObservableValue<Boolean> following;
    public final ValueHolder<String> idOfPlaylistInMyMusic;
    public final ValueHolder<String> idOfOriginalPlaylist;
    public final String compilationDeepLinkId;
    public final boolean compilation;
    public final boolean processHtmlTagsInDescription;
    public final ObservableValue<Boolean> explicit;
    /**
     * Kept private; callers reach the VK and OK broken flags only through getBrokenFlag.
     */
    private final ObservableValue<Boolean> brokenOk;
    private final ObservableValue<Boolean> brokenVk;
    public final ObservableValue<Boolean> released;

    public PlaylistScreenState(final PlaylistScreenState.Builder builder) {
        type = builder.type;
        id = new ObservableValue<>(builder.id);
        title = new ValueHolder<>(builder.title);
        titleSubtitle = new ValueHolder<>(builder.subtitleOfTitle);
        subtitle = new ValueHolder<>(builder.subtitle);
        description = new ValueHolder<>(builder.description);
        multipleArtist = new ObservableValue<>(builder.multipleArtist);
        trackList = new ObservableCollection<>(builder.trackList);
        readOnly = builder.readOnly;
        trackCount = new ValueHolder<>(builder.trackCount);
        contractorName = new ValueHolder<>(builder.contractorName);
        // A null thumbs list from the builder becomes an empty collection, so thumbs is never
        // built from null.
        thumbs = new ObservableCollection<>(builder.thumbs != null ? builder.thumbs : Collections.emptyList());
        owner = new ValueHolder<>(builder.owner);
        fromOwner = builder.fromOwner;
        fromDeepLink = builder.fromDeepLink;
        imageObjectChangeable = new ValueHolder<>(builder.imageObject);
        following = new ObservableValue<>(builder.followed);
        idOfPlaylistInMyMusic = new ValueHolder<>(builder.followedId);
        idOfOriginalPlaylist = new ValueHolder<>(builder.originalPlaylistId);
        compilationDeepLinkId = builder.compilationDeepLinkId;
        // A compilation deep-link id alone marks the playlist as a compilation, even when the
        // builder flag is false.
        compilation = builder.compilation || builder.compilationDeepLinkId != null;
        // Must run after compilation is assigned, because it reads that field. For example, an
        // ONLINE_PLAYLIST with a compilation deep-link id gets HTML processing, while a plain
        // ONLINE_PLAYLIST or OFFLINE_PLAYLIST gets it only from the builder flag.
        processHtmlTagsInDescription = builder.processHtmlTagsInDescription || type == PlaylistType.PROMO_PLAYLIST
                || type == PlaylistType.ALBUM || compilation;
        explicit = new ObservableValue<>(builder.explicit);
        brokenOk = new ObservableValue<>(builder.brokenOk);
        brokenVk = new ObservableValue<>(builder.brokenVk);
        released = new ObservableValue<>(builder.released);
    }

    public final String getId() {
        return id.get();
    }

    public final void setId(final String id) {
        this.id.set(id);
    }

    /**
     * Возвращает поле заблокированности плейлиста в зависимости от соц. сети пользователя.
     *
     * @param user авторизованный пользователь
     * @return поле заблокированности плейлиста в соц. сети пользователя
     */
    public final ObservableValue<Boolean> getBrokenFlag(final SimpleUserInfo user) {
        // Every network other than VK, OK included, gets the OK flag. A null user throws
        // NullPointerException before the check.
        return user.userType == SocialAccount.Network2.VK ? brokenVk : brokenOk;
    }


    /**
     * Type and id are set in the constructor and cannot change. Public fields are assigned
     * directly by callers, while trackCount and the HTML, explicit, broken and released flags can
     * be set only from this package; trackCount can also be set through setTrackCount.
     */
    public static final class Builder {

        final PlaylistType type;
        final String id;
        public String title;
        public String subtitle;
        public String description;
        public boolean readOnly;
        public boolean multipleArtist;
        /**
         * Boxed, so it stays null unless setTrackCount is called, and the built state then holds a
         * null count.
         */
        Integer trackCount;
        public String contractorName;
        public User owner;
        public String fromOwner;
        public boolean fromDeepLink;
        public boolean followed;
        public String followedId;
        public String compilationDeepLinkId;
        public boolean compilation;
        boolean processHtmlTagsInDescription;
        boolean explicit;
        boolean brokenOk;
        boolean brokenVk;
        public String subtitleOfTitle;
        public String originalPlaylistId;
        public List<Track> trackList;
        public List<ImageObject> thumbs;
        public ImageObject imageObject;
        /**
         * Defaults to true, while the other boolean fields default to false.
         */
        boolean released = true;

        public Builder(final PlaylistType type, final String id) {
            this.type = type;
            this.id = id;
            // Starts empty rather than null, so the constructor has a list to wrap unless a caller
            // assigns null.
            trackList = Collections.emptyList();
        }

        public final Builder setTrackCount(final int trackCount) {
            this.trackCount = trackCount;
            return this;
        }


        public final PlaylistScreenState build() {
            return new PlaylistScreenState(this);
        }

    }

    /**
     * Kinds of playlist; PROMO_PLAYLIST and ALBUM always turn on HTML processing of the
     * description.
     */
    public enum PlaylistType {
        ONLINE_PLAYLIST,
        ALBUM,
        PROMO_PLAYLIST,
        OFFLINE_PLAYLIST
    }


}
