package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Groups playlists under one session cache entry and builds one PlaylistCache link per playlist.
 */
public final class PlaylistSync {
    //All the playlists within this <code>collection</code>
    public final List<PlaylistEntry> playlists;

    //The timestamp of when this playlist collection was built
    private final long timestamp;

    //The cache entry of this collection in SubscriptionFeeds
    public final SessionCache collection;

    public final List<PlaylistCache> playlistLinks;

    private PlaylistSync(String collection, List<PlaylistEntry> playlists) {
        this.playlists = playlists;

        timestamp = System.currentTimeMillis();
        //If the collection already exists, its cache entry is reused instead of a new one being created
        SessionCache collectionCache;
        // A known feed name reuses its cache entry. Otherwise a new entry gets the name as its
        // uuid and the build time as its last-read time.
        if(SubscriptionFeeds.INSTANCE.getFeedNames().contains(collection))
            collectionCache = SubscriptionFeeds.INSTANCE.createCacheEntry(collection);
        else {
            collectionCache = new SessionCache();
            collectionCache.setUuid(collection);
            collectionCache.setLastReadTimestamp(timestamp);
        }
        this.collection = collectionCache;

        //Create the links from the playlists to the collection
        playlistLinks = new ArrayList<>();

        // One link per entry, in list order. Each entry's playlist must be non-null.
        for(PlaylistEntry playlistEntry : this.playlists) {
            PlaylistCache playlistCache = new PlaylistCache();
            playlistCache.setPlaylist(playlistEntry.playlist);
            playlistCache.setSession(this.collection);
            playlistLinks.add(playlistCache);
        }
    }

    /**
     * The UUID is used in its toString form. A null UUID throws NullPointerException.
     */
    public PlaylistSync(UUID collection, List<PlaylistEntry> tracks) {
        this(collection.toString(), tracks);
    }
}
