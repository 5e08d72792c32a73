package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Groups albums under one session cache entry and builds one AlbumCache link per album.
 */
public final class AlbumSync {
    //All the albums within this <code>collection</code>.
    public final List<AlbumWithArtists> albums;

    //Timestamp of when this album collection was built
    private final long timestamp;

    //The cache entry of this collection in SubscriptionFeeds
    public final SessionCache collection;

    public final List<AlbumCache> albumLinks;

    private AlbumSync(String collection, List<? extends AlbumWithArtists> albums) {
        // The caller's list is kept as given, and the links below follow its order.
        this.albums = (List<AlbumWithArtists>) albums;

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

        //Create the links from the albums to the collection
        albumLinks = new ArrayList<>();

        for(AlbumWithArtists albumWithArtists : this.albums) {
            AlbumCache albumCache = new AlbumCache();
            albumCache.setAlbum(albumWithArtists.getAlbum());
            albumCache.setSession(this.collection);
            albumLinks.add(albumCache);
        }
    }

    /**
     * The UUID is used in its toString form, for example 123e4567-e89b-12d3-a456-426614174000. A
     * null UUID throws NullPointerException.
     */
    public AlbumSync(UUID collection, List<? extends AlbumWithArtists> albums) {
        this(collection.toString(), albums);
    }
}
