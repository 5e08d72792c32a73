// Stands in for ExoPlayer 2's DummyDataSource: an upstream that has nothing, for cache-only reads.
package unnamed;

import android.net.Uri;

import java.io.IOException;

public final class DummyDataSource implements bco {

    public static final DummyDataSource INSTANCE = new DummyDataSource();

    private DummyDataSource() {
    }

    @Override
    public long a(bcp dataSpec) throws IOException {
        throw new IOException("DummyDataSource cannot be opened");
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        throw new IOException("DummyDataSource cannot be read");
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public void close() {
    }
}
