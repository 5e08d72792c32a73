/*
 * Mapper that builds a playlist track row under "0" for each track id. getAndIncrement numbers the
 * rows, so a counter at 5 gives 5, then 6.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator implements Mapper2 {
    private final AtomicInteger counter;

    @Override
    public final Object apply(Object o) {
        return TracksDatabase.newPlaylistTrack("0", (String) o, counter.getAndIncrement());
    }

    public IdGenerator(AtomicInteger counter) {
        this.counter = counter;
    }
}
