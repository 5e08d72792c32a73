package unnamed;

import android.net.Uri;

import java.io.IOException;

/**
 * Writes the resource at url into the cache of dataSource, keyed by the url itself, by reading it
 * through once.
 */
public final class CacheEntryWriter implements CacheWriter {

    private final String url;
    private final CacheDataSource dataSource;
    private final byte[] buffer = new byte[16384];

    public CacheEntryWriter(String url, CacheDataSource dataSource) {
        this.url = url;
        this.dataSource = dataSource;
    }

    @Override
    public final void init() throws IOException {
        dataSource.a(new bcp(Uri.parse(url), 0, -1, url));
    }

    @Override
    public final void write() throws IOException {
        try {
            while (dataSource.read(buffer, 0, buffer.length) != -1) {
                // Reading through is what fills the cache.
            }
        } finally {
            dataSource.close();
        }
    }

    @Override
    public final void remove() {
        CacheUtil.remove(dataSource.getCache(), url);
    }
}
