/*
 * Moves one profile's subscription between sessions in a StorageTransaction. Subscribing deletes
 * its ProfileCache rows narrowed to the two vk subscription sessions and links it to the matching
 * boom session; unsubscribing deletes its rows narrowed to the two boom sessions. An artistId with
 * no Profile changes nothing, and apply returns 0.
 */
package unnamed;

public final class SubscriptionUpdater implements ldb {
    private final MusicCacheRepository repository;
    private final String artistId;
    private final boolean subscribe;

    @Override
    public final Object apply(Object obj) {
        StorageTransaction<Object> transaction = (StorageTransaction<Object>) obj;

        Profile artist = transaction.a(Profile.class).d(Profile.ID.cx(artistId)).get().akr();

        if (artist != null) {
            if (subscribe) {
                transaction.delete(ProfileCache.class).d(ProfileCache.PROFILE_ID_COLUMN.cx(artistId)).a(ProfileCache.SESSION_ID_COLUMN.a("subscriptions_vk_users", "subscriptions_vk_groups")).get().value();

                // A group goes to "subscriptions_boom_groups", and any other profile to
                // "subscriptions_boom_users".
                String uuid = artist.isGroup() ? "subscriptions_boom_groups" : "subscriptions_boom_users";
                SessionCache sessionCache = transaction.a(SessionCache.class).d(SessionCache.uuidKey.cx(uuid)).get().akr();

                // If that session row does not exist, no ProfileCache row is made, and only the
                // deletion above takes effect.
                if (sessionCache != null) {
                    ProfileCache cache = new ProfileCache();
                    cache.setProfile(artist);
                    cache.setSession(sessionCache);
                    transaction.ci(cache);
                }

            } else {
                transaction.delete(ProfileCache.class).d(ProfileCache.PROFILE_ID_COLUMN.cx(artistId)).a(ProfileCache.SESSION_ID_COLUMN.a("subscriptions_boom_users", "subscriptions_boom_groups")).get().value();
            }
        }

        return 0;
    }

    public SubscriptionUpdater(MusicCacheRepository repository, String artistId, boolean subscribe) {
        this.repository = repository;
        this.artistId = artistId;
        this.subscribe = subscribe;
    }
}
