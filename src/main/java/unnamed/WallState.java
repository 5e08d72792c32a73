/*
 * Wall screen state: each instance gets a random cache UUID and its own reference holder starting
 * at null.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public class WallState extends ScreenArgs {
    Set<String> expandedPosts;
    final UUID cacheUuid;
    final ValueHolder<String> refChangeable = new ValueHolder<>(null);

    public WallState() {
        UUID uuid = UUID.randomUUID();
        this.cacheUuid = uuid;
    }
}
