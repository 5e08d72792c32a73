package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Groups profiles under one session cache entry and builds one ProfileCache link per profile.
 */
public final class ArtistItemSync {
    //The cache entry of this collection in SubscriptionFeeds
    public final SessionCache collection;

    //All the artists within this <code>collection</code>
    public final List<Profile> artists;

    //The timestamp of when this artist collection was built
    private final long timestamp;

    public final List<ProfileCache> artistLinks;

    public ArtistItemSync(String collection, List<? extends Profile> artists) {
        this.artists = (List<Profile>) artists;

        this.timestamp = System.currentTimeMillis();
        //If the collection already exists, its cache entry is reused instead of a new one being created
        SessionCache collectionCache;
        // A known feed name reuses its cache entry. Otherwise a new entry gets the name as its
        // uuid and the build time as its last-read time.
        if(SubscriptionFeeds.INSTANCE.getFeedNames().contains(collection))
            collectionCache = SubscriptionFeeds.INSTANCE.createCacheEntry(collection);
        else {
            collectionCache = new SessionCache();
            collectionCache.setUuid(collection);
            collectionCache.setLastReadTimestamp(this.timestamp);
        }
        this.collection = collectionCache;

        //Create the links from the artists to the collection
        artistLinks = new ArrayList<>();

        // One link per profile, in list order. Duplicates give duplicate links.
        for(Profile artist : this.artists) {
            ProfileCache artistCache = new ProfileCache();
            artistCache.setSession(this.collection);
            artistCache.setProfile(artist);
            artistLinks.add(artistCache);
        }
    }

    /**
     * The UUID is used in its toString form. A null UUID throws NullPointerException.
     */
    public ArtistItemSync(UUID collection, List<? extends Profile> artists) {
        this(collection.toString(), artists);
    }
}
