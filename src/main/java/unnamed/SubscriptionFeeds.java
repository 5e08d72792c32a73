/*
 * Holds the six fixed feed session names that deleteExpiredEntries uses, and builds SessionCache
 * entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class SubscriptionFeeds {
    public static final SubscriptionFeeds INSTANCE = new SubscriptionFeeds();

    private static final ArrayList<String> FEED_NAMES = new ArrayList<>((Collection) Arrays.asList(new String[]{"my_wall", "social_feed", "subscriptions_boom_groups", "subscriptions_boom_users", "subscriptions_vk_groups", "subscriptions_vk_users"}));

    private SubscriptionFeeds() { }

    /**
     * Returns the shared list itself, so a change made by one caller is seen by every later
     * caller.
     */
    public static ArrayList<String> getFeedNames() {
        return FEED_NAMES;
    }

    public static SessionCache createCacheEntry(String uuid) {
        SessionCache result = new SessionCache();
        result.setUuid(uuid);
        // Long.MAX_VALUE is never below the current time, so the getCached* methods never
        // overwrite it on read.
        result.setLastReadTimestamp(Long.MAX_VALUE);
        return result;
    }
}
