/*
 * HTTP data source whose open and read go through a RedirectHandler, which re-resolves the URL on
 * 3xx or 404 responses.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class RedirectingHttpDataSource extends bcr {

    private final RedirectHandler delegate;

    public RedirectingHttpDataSource(Track3 request, TrackUrlResolver resolver) {
        // Both int arguments come from HttpClientCache.longTimeoutMillis, narrowed to int.
        super(CoreComponent.USER_AGENT, (int) HttpClientCache.longTimeoutMillis, (int) HttpClientCache.longTimeoutMillis);

        // The lambdas call the superclass methods directly, so the handler reaches plain HTTP
        // behaviour and does not loop back into these overrides.
        delegate = new RedirectHandler(resolver, request,
                dataSpec -> super.a(dataSpec),
                (target, offset, readLength) -> super.read(target, offset, readLength));
    }

    @Override
    public final long a(bcp dataSpec) throws HttpDataSource.HttpDataSourceException {
        return delegate.open(dataSpec);
    }

    @Override
    public final int read(byte[] target, int offset, int readLength) throws HttpDataSource.HttpDataSourceException {
        return delegate.read(target, offset, readLength);
    }
}
