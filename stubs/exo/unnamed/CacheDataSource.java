// Stands in for ExoPlayer 2's CacheDataSource: reads what a cache holds, the rest from upstream,
// and writes what upstream gives into the cache.
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheDataSource implements bco {

    private final Cache cache;
    private final bco upstream;
    private final bco cacheReadSource;
    /** Where upstream's bytes are written; null leaves every cache as it is. */
    private final Cache writeCache;
    private final long maxCacheFileSize;
    private final CacheKeyFactory keyFactory;

    private bcp dataSpec;
    private String key;
    private long readPosition;
    private long bytesRemaining;
    private bco currentSource;
    private boolean readingCache;
    private OutputStream cacheOut;
    private long cacheFileLength;

    public CacheDataSource(Cache cache, bco upstream) {
        this(cache, upstream, new FileDataSource(), cache, Long.MAX_VALUE, new CacheKeyFactory(cache));
    }

    public CacheDataSource(Cache cache, bco upstream, CacheKeyFactory keyFactory) {
        this(cache, upstream, new FileDataSource(), cache, Long.MAX_VALUE, keyFactory);
    }

    public CacheDataSource(Cache cache, bco upstream, long maxCacheFileSize) {
        this(cache, upstream, new FileDataSource(), cache, maxCacheFileSize, new CacheKeyFactory(cache));
    }

    public CacheDataSource(Cache cache, bco upstream, bco cacheReadSource, Cache writeCache) {
        this(cache, upstream, cacheReadSource, writeCache, Long.MAX_VALUE, new CacheKeyFactory(cache));
    }

    private CacheDataSource(Cache cache, bco upstream, bco cacheReadSource, Cache writeCache,
            long maxCacheFileSize, CacheKeyFactory keyFactory) {
        this.cache = cache;
        this.upstream = upstream;
        this.cacheReadSource = cacheReadSource;
        this.writeCache = writeCache;
        this.maxCacheFileSize = maxCacheFileSize;
        this.keyFactory = keyFactory;
    }

    @Override
    public long a(bcp dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        key = keyFactory.buildKey(dataSpec);
        readPosition = dataSpec.bpy;
        bytesRemaining = dataSpec.bEo;
        if (bytesRemaining == -1) {
            long contentLength = cache.getContentLength(key);
            if (contentLength != -1) {
                bytesRemaining = Math.max(0, contentLength - readPosition);
            }
        }
        openNextSource();
        return bytesRemaining;
    }

    /** Opens the cache file while it holds bytes at readPosition, else upstream. */
    private void openNextSource() throws IOException {
        // Cached bytes are read only from the key's one file, which starts at position 0, so they
        // count only if they run unbroken from the start to readPosition; ExoPlayer's cache keeps
        // separate spans and can read cached bytes that lie after a gap.
        long held = cache.f(key, readPosition, bytesRemaining);
        if (held > 0) {
            readingCache = true;
            currentSource = cacheReadSource;
            currentSource.a(new bcp(Uri.fromFile(cache.getFile(key)), readPosition, held, key));
            return;
        }
        readingCache = false;
        currentSource = upstream;
        long length = upstream.a(new bcp(dataSpec.uri, dataSpec.bLv,
                dataSpec.bLw + readPosition - dataSpec.bpy, readPosition, bytesRemaining, key, dataSpec.flags));
        if (bytesRemaining == -1 && length != -1) {
            bytesRemaining = length;
            // An open-ended read that upstream sizes gives the whole length of the resource.
            if (writeCache != null) {
                writeCache.setContentLength(key, readPosition + length);
            }
        }
        if (writeCache != null) {
            File file = writeCache.getFile(key);
            // Only bytes that follow on from what the file holds are written.
            if (file.length() == readPosition && readPosition < maxCacheFileSize) {
                cacheFileLength = readPosition;
                cacheOut = new FileOutputStream(file, true);
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int read = currentSource.read(buffer, offset, readLength);
        if (read == -1) {
            if (readingCache) {
                // What the cache holds is used up: the rest comes from upstream.
                closeCurrentSource();
                openNextSource();
                return read(buffer, offset, readLength);
            }
            if (bytesRemaining == -1 && cacheOut != null) {
                writeCache.setContentLength(key, readPosition);
            }
            return -1;
        }
        if (cacheOut != null) {
            writeToCache(buffer, offset, read);
        }
        readPosition += read;
        if (bytesRemaining != -1) {
            bytesRemaining -= read;
        }
        return read;
    }

    /** A failed or full cache write stops writing; the read goes on. */
    private void writeToCache(byte[] buffer, int offset, int length) {
        try {
            // Past maxCacheFileSize this stub stops writing the key for the rest of the read;
            // ExoPlayer's CacheDataSource treats that size as a fragment size and goes on in
            // further cache files.
            if (cacheFileLength + length > maxCacheFileSize) {
                closeCacheOut();
                return;
            }
            cacheOut.write(buffer, offset, length);
            cacheFileLength += length;
        } catch (IOException e) {
            closeCacheOut();
        }
    }

    public Cache getCache() {
        return cache;
    }

    @Override
    public Uri getUri() {
        return dataSpec == null ? null : dataSpec.uri;
    }

    @Override
    public void close() throws IOException {
        dataSpec = null;
        closeCurrentSource();
    }

    private void closeCurrentSource() throws IOException {
        closeCacheOut();
        if (currentSource != null) {
            try {
                currentSource.close();
            } finally {
                currentSource = null;
            }
        }
    }

    private void closeCacheOut() {
        if (cacheOut != null) {
            try {
                cacheOut.close();
            } catch (IOException ignored) {
            }
            cacheOut = null;
        }
    }
}
