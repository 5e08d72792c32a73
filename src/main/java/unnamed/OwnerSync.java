package unnamed;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Groups owner records under one session cache entry and builds one FeedCache link per record's
 * feed.
 */
public final class OwnerSync {
    public final List<OwnerRecord> owners;

    //The timestamp of when this collection was built
    private final long timestamp;

    //The cache entry of this collection in SubscriptionFeeds
    public final SessionCache collection;

    public final List<FeedCache> ownerLinks;

    public OwnerSync(String collection, List<OwnerRecord> owners) {
        this.owners = owners;

        //If the collection already exists, its cache entry is reused instead of a new one being created
        SessionCache collectionCache;

        timestamp = System.currentTimeMillis();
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

        // Links follow the order of owners. An empty list gives no links, and a null list throws.
        this.ownerLinks = owners.stream().map(owner -> {
            FeedCache link = new FeedCache();

            link.setFeed(owner.owner);
            link.setSession(this.collection);

            return link;
        }).collect(Collectors.toList());
    }

    public OwnerSync(UUID collection, List<OwnerRecord> owners) {
        this(collection.toString(), owners);
    }
}
