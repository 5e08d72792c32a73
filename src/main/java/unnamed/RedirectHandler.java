/*
 * Wraps an HTTP opener and reader so that a 3xx or 404 response makes the resolver look up the
 * track URL again and retries at the new URI. The last opened dataSpec, the resolved redirectedUri
 * and the bytes read since that open are kept between calls, so a failure during read can reopen
 * where the stream stopped. read expects open to have succeeded first. Retrying stops when the
 * resolver reports an error or returns the URI already in use.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;

public final class RedirectHandler {

    private final TrackUrlResolver resolver;

    private final Track3 request;

    private final Opener opener;

    private final Reader2 reader;

    private bcp dataSpec;

    private Uri redirectedUri;

    private long position;

    public RedirectHandler(TrackUrlResolver resolver,
                           Track3 request,
                           Opener opener,
                           Reader2 reader) {
        this.resolver = resolver;
        this.request = request;
        this.opener = opener;
        this.reader = reader;
    }

    public final long open(bcp dataSpec) throws HttpDataSource.HttpDataSourceException {
        // Once a redirect has been resolved, every later open targets redirectedUri while keeping
        // the other dataSpec fields.
        if (redirectedUri != null)
            dataSpec = new bcp(redirectedUri, dataSpec.bLv, dataSpec.bLw,
                    dataSpec.bpy, dataSpec.bEo, dataSpec.key, dataSpec.flags);
        try {
            final long result = opener.open(dataSpec);
            // Stored only after a successful open, and position restarts at 0 so read counts bytes
            // from this dataSpec.
            this.dataSpec = dataSpec;
            position = 0;
            return result;
        } catch (HttpDataSource.InvalidResponseCodeException e) {
            checkResponseCode(e);
            try {
                resolveRedirect(e);
                return open(dataSpec);
            } catch (IOException ignored) {
                throw e;
            }
        }
    }

    public final int read(byte[] target, int offset, int readLength) throws HttpDataSource.HttpDataSourceException {
        try {
            final int result = reader.read(target, offset, readLength);
            if (result != -1)
                position += result;
            return result;
        } catch (HttpDataSource.InvalidResponseCodeException e) {
            bcp localDataSpec = dataSpec;
            // A read failure before any successful open has nothing to resume from, so the
            // exception goes straight out.
            if (localDataSpec == null) {
                throw e;
            }
            checkResponseCode(e);
            try {
                resolveRedirect(e);
                // Reopens after the bytes already delivered: after 500 bytes, bLw and bpy grow by
                // 500 and a non-negative bEo shrinks by 500. A negative bEo is passed on
                // unchanged.
                open(new bcp(localDataSpec.uri, localDataSpec.bLv, localDataSpec.bLw + position,
                        localDataSpec.bpy + position,
                        localDataSpec.bEo < 0 ? localDataSpec.bEo : localDataSpec.bEo - position,
                        localDataSpec.key, localDataSpec.flags));
                return read(target, offset, readLength);
            } catch (IOException ignored) {
                throw e;
            }
        }
    }

    private static void checkResponseCode(HttpDataSource.InvalidResponseCodeException e)
            throws HttpDataSource.HttpDataSourceException {
        // Only 3xx codes and 404 go on to the retry: 302 and 404 pass, while codes below 300, 403
        // and 500 are rethrown.
        if (e.responseCode < 300 || (e.responseCode >= 400 && e.responseCode != 404))
            throw e;
    }

    private void resolveRedirect(HttpDataSource.InvalidResponseCodeException e) throws IOException {
        resolver.trackUrls.clear();
        final TrackUrlResult result = resolver.resolveTrackUrl(request);
        if (result.uri != null) {
            // Getting the same URI back means a retry cannot help, so the original exception is
            // thrown. A null URI with a null error leaves redirectedUri unchanged.
            if (result.uri.equals(redirectedUri))
                throw e;
            redirectedUri = result.uri;
        } else if (result.error != null)
                throw result.error;
    }

    public interface Opener {

        long open(bcp dataSpec) throws HttpDataSource.HttpDataSourceException;
    }

    public interface Reader2 {

        int read(byte[] target, int offset, int readLength) throws HttpDataSource.HttpDataSourceException;
    }
}
