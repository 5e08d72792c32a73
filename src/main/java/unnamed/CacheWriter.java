package unnamed;

import java.io.IOException;

/**
 * Fills one cache entry: init opens the source, write copies all of it into the cache, remove
 * drops the entry again.
 */
public interface CacheWriter {

    void init() throws IOException;

    void write() throws IOException;

    void remove() throws InterruptedException;
}
