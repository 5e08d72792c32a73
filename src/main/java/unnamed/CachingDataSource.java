/*
 * Serves reads through a CacheDataSource backed by the given cache, with a
 * RedirectingHttpDataSource as its remote source; open, close and getUri pass straight through.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.cache.Cache;

import java.io.IOException;

public final class CachingDataSource implements bco {

    private final bco delegate;

    public CachingDataSource(TrackUrlResolver resolver, Track3 request, Cache cache) {
        bco remoteDataSource = new RedirectingHttpDataSource(request, resolver);
        this.delegate = new CacheDataSource(cache, remoteDataSource);
    }

    @Override
    public final long a(bcp dataSpec) throws IOException {
        return delegate.a(dataSpec);
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        try {
            // The latch is marked not ready for the duration of each read, and the finally block
            // calls notifyReady even when the read throws, so waiters are released either way.
            AudioSessionEvent.readyLatch.ready = false;
            return delegate.read(buffer, offset, readLength);
        } finally {
            AudioSessionEvent.readyLatch.notifyReady();
        }
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final Uri getUri() {
        return delegate.getUri();
    }
}
