package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.FileDataSource;
import com.uma.plus.logic.trackloading.exception.ReadFromNetworkException;
import com.uma.plus.logic.trackloading.exception.WifiIsNotAvailableException;

import java.io.IOException;

public final class WifiRestrictedDataSource implements bco {

    private final Context context;

    private final bco upstream;

    private final boolean wifiOnly;

    public WifiRestrictedDataSource(Context context, TrackUrlResolver trackUrlResolver,
            Track3 request, boolean wifiOnly) {
        this.context = context;

        final bco httpDataSource = new RedirectingHttpDataSource(request, trackUrlResolver);
        upstream = new CacheDataSource(CacheProvider.getCache(context),
                httpDataSource, new FileDataSource(), null);

        this.wifiOnly = wifiOnly;
    }

    @Override
    public final long a(bcp dataSpec) throws ReadFromNetworkException,
            WifiIsNotAvailableException {
        if (wifiOnly && NetworkUtils.getNetworkType(context)
                != NetworkUtils.NetworkType.WI_FI)
            throw new WifiIsNotAvailableException();
        try {
            return upstream.a(dataSpec);
        } catch (IOException e) {
            throw new ReadFromNetworkException("open", e);
        }
    }

    @Override
    public final int read(byte[] target, int offset, int readLength)
            throws ReadFromNetworkException, WifiIsNotAvailableException {
        return readAfterWifiCheck(target, offset, readLength);
    }

    private int readAfterWifiCheck(byte[] target, int offset, int readLength)
            throws ReadFromNetworkException, WifiIsNotAvailableException {
        if (wifiOnly && NetworkUtils.getNetworkType(context)
                != NetworkUtils.NetworkType.WI_FI)
            throw new WifiIsNotAvailableException();
        try {
            // Blocks until the latch is marked ready
            final ReadyLatch readyLatch = AudioSessionEvent.readyLatch;
            synchronized (readyLatch.lock) {
                while (!readyLatch.ready)
                    readyLatch.lock.wait();
            }
        } catch (InterruptedException ignored) { }
        try {
            return upstream.read(target, offset, readLength);
        } catch (IOException e) {
            throw new ReadFromNetworkException("read", e);
        }
    }

    @Override
    public final void close() throws IOException {
        upstream.close();
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }
}
