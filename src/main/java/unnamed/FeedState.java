/*
 * Screen arguments for one feed, with a load flag that starts false and a random UUID created for
 * each instance.
 */
package unnamed;

import java.util.UUID;

public final class FeedState extends ScreenArgs {

    // all properties must be serializable

    public final UUID cacheUuid = UUID.randomUUID();

    public final String feedId;

    public boolean feedIsLoaded;

    public FeedState(final String feedId) {
        this.feedId = feedId;
    }
}
