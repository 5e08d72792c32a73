package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Groups artists under one session cache entry and builds one ArtistCache link per artist.
 */
public final class ArtistSync {
    //All the artists within this <code>collection</code>
    public final List<ArtistEntity> artists;

    //The timestamp of when this artist collection was built
    private final long timestamp;

    //The cache entry of this collection in SubscriptionFeeds
    public final SessionCache collection;

    public final List<ArtistCache> artistLinks;

    private ArtistSync(String collection, List<? extends ArtistEntity> artists) {
        this.artists = (List<ArtistEntity>) artists;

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

        //Create the links from the artists to the collection
        artistLinks = new ArrayList<>();

        // One link per artist, in list order. Duplicate artists give duplicate links.
        for(ArtistEntity artist : this.artists) {
            ArtistCache artistCache = new ArtistCache();
            artistCache.setSession(this.collection);
            artistCache.setArtist(artist);
            artistLinks.add(artistCache);
        }
    }

    /**
     * The UUID is used in its toString form. A null UUID throws NullPointerException.
     */
    public ArtistSync(UUID collection, List<? extends ArtistEntity> tracks) {
        this(collection.toString(), tracks);
    }
}
