/*
 * Mapper that turns each track id into a playlist track row under prefix. The row's position comes
 * from the shared counter, so callers sharing one counter get distinct, consecutive positions.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

final class PrefixedIdGenerator implements Mapper2 {
    private final String prefix;
    private final AtomicInteger counter;

    @Override
    public final Object apply(Object o) {
        return TracksDatabase.newPlaylistTrack(prefix, (String) o, counter.getAndIncrement());
    }

    PrefixedIdGenerator(String prefix, AtomicInteger counter) {
        this.prefix = prefix;
        this.counter = counter;
    }
}
